/*
 * Creates threads named from a format string decoded once at class load, numbered from zero by an
 * atomic counter, and set to maximum priority.
 */
package com.telnolor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final String threadNameFormat;
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable target) {
        Thread thread = new Thread(target);
        // getAndIncrement gives each thread a distinct number (0, 1, 2 and so on), even when
        // threads are created concurrently.
        Object[] objArr = {Integer.valueOf(this.threadCounter.getAndIncrement())};
        thread.setName(String.format(NamedThreadFactory3.threadNameFormat, objArr));
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    static {
        // XOR-decodes the embedded bytes in place
        byte[] encoded = {};
        byte[] mask = {};
        int length = encoded.length;
        int length2 = mask.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // The mask index wraps to 0 at the mask length, so a shorter mask repeats across the
            // data; the result is read as UTF-8.
            if (i2 >= length2) {
                i2 = 0;
            }
            encoded[i] ^= mask[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        threadNameFormat = new String(encoded, charset);
    }
}
