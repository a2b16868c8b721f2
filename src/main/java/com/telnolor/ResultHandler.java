package com.telnolor;

import android.os.Bundle;

/**
 * A fragment-result callback (request key, result).
 */
public interface ResultHandler {
    /**
     * requestKey tells which request the result bundle answers.
     */
    void invoke(String requestKey, Bundle result);
}
