/*
 * Moves whole files and streams into NIO byte buffers and back out. mapFileToBuffer maps a file
 * read-only and preloads its pages, readStreamToBuffer copies a stream through a shared chunk
 * array into a direct buffer, and writeBufferToFile writes a buffer from its start and flushes it
 * to storage. The chunk array is shared through bufferCache: a reader takes it with
 * getAndSet(null), so a concurrent reader finds null and allocates its own array. The reader puts
 * the array back when it finishes.
 */
package com.telnolor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferIo {

    // constants
    private static final int FILE_CHUNK_SIZE_BYTES = 16 * 1024;
    /**
     * A MappedByteBuffer is indexed by int, and FileChannel.map rejects sizes above
     * Integer.MAX_VALUE, so larger files are refused before any file is opened.
     */
    private static final long FILE_MAX_MEM_MAPPING_BYTES = Integer.MAX_VALUE;

    // Holds a read buffer for reuse between calls.
    public static final AtomicReference bufferCache = new AtomicReference();

    /**
     * Maps the whole file read-only into memory.
     */
    public static MappedByteBuffer mapFileToBuffer(File fn) throws IOException {
        RandomAccessFile aFile = null;
        FileChannel inChannel = null;
        try {
            final long size = fn.length();
            if (size > FILE_MAX_MEM_MAPPING_BYTES) {
                throw new IOException("File too large to map into memory");
            }
            // Zero-length files are refused here, so callers always get a mapping with at least
            // one byte.
            if (size == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            aFile = new RandomAccessFile(fn, "");
            inChannel = aFile.getChannel();
            final MappedByteBuffer mappedByteBuffer = inChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            // load() is a best-effort hint that pulls the mapped pages into memory now, so later
            // reads are less likely to fault.
            mappedByteBuffer.load();
            return mappedByteBuffer;
        } finally {
            // Closing the channel and file does not unmap the buffer, because a mapping stays
            // valid after its channel is closed. Close errors are swallowed so they cannot hide
            // the result or the original exception.
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException ignore) {
                }
            }
            if (aFile != null) try {
                aFile.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Reads the whole stream into a direct buffer positioned at 0.
     */
    public static ByteBuffer readStreamToBuffer(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(FILE_CHUNK_SIZE_BYTES);
        byte[] chunk = (byte[]) bufferCache.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[FILE_CHUNK_SIZE_BYTES];
        }

        int read;
        // read returns -1 only at end of stream, and a zero-byte read just appends nothing.
        while ((read = is.read(chunk)) >= 0) {
            baos.write(chunk, 0, read);
        }
        // If the stream throws, the array is not returned to the cache, and the next call
        // allocates a fresh one.
        bufferCache.set(chunk);  // Stash the buffer for reuse.
        // The cast to Buffer binds the call to Buffer.position(int), which exists on every
        // runtime, instead of the covariant ByteBuffer override. The copy leaves the buffer's
        // limit at its capacity, so all bytes read are visible.
        return (ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(baos.size())
                .put(baos.toByteArray()))
                .position(0);
    }

    /**
     * Writes buffer contents from position 0 to the file.
     */
    public static void writeBufferToFile(ByteBuffer buffer, File fn) throws IOException {
        ((Buffer) buffer).position(0);
        RandomAccessFile aFile = null;
        FileChannel outChannel = null;
        try {
            aFile = new RandomAccessFile(fn, "");
            outChannel = aFile.getChannel();
            // Because the position was reset to 0, this single write sends the bytes from the
            // start of the buffer up to its limit, regardless of where the caller left the
            // position.
            outChannel.write(buffer);
            // force(false) flushes the file contents to storage but not necessarily its metadata.
            outChannel.force(false);
            // Closing here and nulling the references lets close errors on the normal path
            // propagate. The finally block then runs only cleanup after a failure, where close
            // errors are ignored.
            outChannel.close();
            outChannel = null;
            aFile.close();
            aFile = null;
        } finally {
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException ignore) {
                }
            }
            if (aFile != null) {
                try {
                    aFile.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

}
