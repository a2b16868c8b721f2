/*
 * Default limits: 10 MiB of storage, 200-event loads, a 10 s lock timeout, a seven-day event age
 * and 80 KiB per row.
 */
package com.telnolor;

public final class EventStoreConfig {
    public long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public int loadBatchSize = 200;
    public int criticalSectionEnterTimeoutMs = 10000;
    public long maxEventAgeMs = 7 * 24 * 60 * 60 * 1000L;
    public int maxBlobByteSizePerRow = 80 * 1024;
}
