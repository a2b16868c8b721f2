/*
 * Holds a mutable, untyped list of requests.
 */
package com.telnolor;

import java.util.ArrayList;

public final class RequestBatch {
    public final ArrayList requests = new ArrayList();
}
