/*
 * Sends one request and returns its BackendResponse, or throws IOException.
 */
package com.telnolor;

import java.io.IOException;

public interface RequestHandler {
    BackendResponse send(Object request) throws IOException;
}
