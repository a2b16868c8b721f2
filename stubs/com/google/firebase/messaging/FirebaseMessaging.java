// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// named only by hub cases the app never creates: auto-init is off, nothing is registered.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit e = new AutoInit();

    public static class AutoInit {
        public boolean f() {
            return false;
        }
    }
}
