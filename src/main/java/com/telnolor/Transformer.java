/*
 * Single-method interface that turns a class reference and a list into a result.
 */
package com.telnolor;

import java.util.ArrayList;

public interface Transformer {
    Object transform(KClassRef classRef, ArrayList arrayList);
}
