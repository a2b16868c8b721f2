/*
 * Holds a public list of entries; loading the class compiles an alphanumeric-and-space pattern.
 */
package com.telnolor;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AlphanumericValidator {
    public final ArrayList entries = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
