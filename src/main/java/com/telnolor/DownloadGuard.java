/*
 * Keeps callers for the same key from starting a second download while one is flagged in progress,
 * and skips the work when the target file already exists. Callers share a per-key lock object from
 * locks and a flag in inProgress. A caller that finds the flag at 1 waits on the lock, rechecks
 * the file, then sets the flag. It then submits a DownloadTask with the prefixed file, target
 * file, key and lock.
 */
package com.telnolor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DownloadGuard {
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();
    public static final ConcurrentHashMap inProgress = new ConcurrentHashMap();

    public static void downloadIfAbsent(String key, String dir, String fileName, ClientFactory clientFactory) {
        StringBuilder builder = new StringBuilder();
        // Decodes an obfuscated string
        byte[] prefix = new byte[]{-103, 122, 53, 113, -60, -60, 90, -105, -124, 113, 9};
        byte[] prefixKey = new byte[]{-16, 20, 86, 30, -87, -76, 54, -14};

        // Each byte is XORed with the key byte at i modulo the key length; the 11-byte array
        // cycles through the 8-byte key, so index 8 reuses key byte 0.
        for (int i = 0, k = 0; i < prefix.length; ++i, ++k) {
            if (k >= prefixKey.length) {
                k = 0;
            }

            prefix[i] = (byte) (prefix[i] ^ prefixKey[k]);
        }

        // The resulting prefix is prepended to fileName, and the prefixed file sits in dir beside
        // the target.
        String prefixedName = Texts.concat(builder, new String(prefix, StandardCharsets.UTF_8), fileName);
        File prefixedFile = new File(dir, prefixedName);
        File targetFile = new File(dir, fileName);
        if (targetFile.exists()) {
            targetFile.getAbsolutePath();
            clientFactory.getClass();
        } else {
            Object lock;
            // Doing get-then-put under the map's monitor makes every caller for a key receive the
            // same lock object.
            synchronized (locks) {
                lock = locks.get(key);
                if (lock == null) {
                    lock = new Object();
                    locks.put(key, lock);
                }
            }

            synchronized (lock) {
                try {
                    // Waits while another caller is working on the same key
                    while (inProgress.containsKey(key) && (Integer) inProgress.get(key) == 1) {
                        lock.wait();
                    }

                    // Rechecked after waiting, because the earlier holder may have produced the
                    // file in the meantime.
                    if (targetFile.exists()) {
                        targetFile.getAbsolutePath();
                        clientFactory.getClass();
                        return;
                    }

                    // Set while still holding the lock, so callers arriving afterwards wait in the
                    // loop above.
                    inProgress.put(key, 1);
                } catch (InterruptedException e) {
                    StringBuilder messageBuilder = new StringBuilder();
                    byte[] message = new byte[]{86, 95, -54, -66, -128, 73, 38, -96, 50, 86, -36, -71, -128, 67, 35, -2, 50};
                    byte[] messageKey = new byte[]{18, 48, -67, -48, -20, 38, 71, -60};

                    for (int i = 0, k = 0; i < message.length; ++i, ++k) {
                        if (k >= messageKey.length) {
                            k = 0;
                        }

                        message[i] = (byte) (message[i] ^ messageKey[k]);
                    }

                    messageBuilder.append(new String(message, StandardCharsets.UTF_8));
                    messageBuilder.append(e.getMessage());
                    new IOException(messageBuilder.toString());
                    // Restores the interrupt status and returns without starting a download.
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            // Submitted after leaving the synchronized block, so the lock is not held during the
            // download.
            NullChecker.getInstance().execute(new DownloadTask(prefixedFile, clientFactory, key, targetFile, lock));
        }
    }
}
