/*
 * Static helpers that read and write whole files as UTF-8 text and report failures by printing the
 * stack trace instead of throwing, plus a factory for a lazily computed value.
 */
package com.telnolor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    /**
     * The whole file as UTF-8 text; null when it is missing or cannot be read.
     */
    public static String readFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length at this moment; if the file shrinks, the
            // loop below stops at end of stream and only the bytes actually read, up to off, are
            // decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                // read may return fewer bytes than asked for, so the loop continues from off until
                // the buffer is full or read returns -1.
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or overwrites file with text.
     */
    public static void writeFile(File file, String text) {
        try {
            // Missing parent directories are created first so the stream can open; mkdirs' result
            // is not checked, so a failure shows up as the open throwing into the catch.
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // append=false truncates an existing file, so afterwards it holds only text.
            try (OutputStream out = new FileOutputStream(file, false)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** kotlin's lazy(initializer) as the app's SafeLazy: computed on the first getValue(). */
    public static LazyValue lazy(Initializer initializer) {
        SafeLazy lazy = new SafeLazy();
        lazy.initializer = initializer;
        // Starts with the UNINITIALIZED marker rather than a computed value, since the initializer
        // has not run yet.
        lazy.value = ContinuationKey.UNINITIALIZED;
        return lazy;
    }
}
