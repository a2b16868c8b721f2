package com.telnolor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens and closes the data stream of a file (DefaultEasing: an InputStream).
 */
public interface FileLoader {
    /**
     * Throws when the file is missing; the returned stream goes back to closeStream.
     */
    Object openFileStream(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;
}
