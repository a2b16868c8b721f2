/*
 * Converts a decoded Resource into another Resource using the decode options.
 */
package com.telnolor;

public interface ResultTranscoder {
    Resource transcode(Resource resource, DecodeOptions options);
}
