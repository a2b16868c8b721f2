// Stand-in for Firebase Common's FirebaseCommonRegistrar (com.google.firebase:firebase-common), named
// only by a hub case the app never creates; the installer name is returned as it is.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String installer) {
        return installer;
    }
}
