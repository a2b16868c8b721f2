/*
 * Reads instance-id data from a SharedPreferences file and works out a default sender id when
 * built. The sender id comes from gcmSenderId when set, otherwise from the application id.
 * generateFingerprint turns a stored Base64 RSA public key into a short id string; both readers
 * lock on the preferences object.
 */
package com.telnolor;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceIdStore {
    public static final String[] SCOPE_GCM = {"*", "", "GCM", ""};
    public final SharedPreferences mStore;
    public final String mDefaultSenderId;

    public InstanceIdStore(Initializer context) {
        context.checkNotDeleted();
        this.mStore = context.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0);
        context.checkNotDeleted();
        AppOptions componentOptions = context.options;
        if (componentOptions.gcmSenderId != null) {
            this.mDefaultSenderId = componentOptions.gcmSenderId;
            return;
        }
        context.checkNotDeleted();
        String str = componentOptions.applicationId;
        // Application ids of the form "1:<sender>:..." or "2:<sender>:..." carry the sender id
        if (str.startsWith("1:") || str.startsWith("2:")) {
            // For an id like "1:123:x:y" the split gives four parts and the sender id is "123";
            // any other part count, or an empty second part, gives null.
            String[] split = str.split(":");
            if (split.length != 4) {
                this.mDefaultSenderId = null;
            } else {
                String str2 = split[1];
                this.mDefaultSenderId = str2.isEmpty() ? null : str2;
            }
        } else {
            // An id without either prefix is used whole as the sender id.
            this.mDefaultSenderId = str;
        }
    }

    public final String getCachedToken() {
        String str;
        synchronized (this.mStore) {
            str = this.mStore.getString("", null);
        }
        return str;
    }

    public final String generateFingerprint() {
        Key publicKey;
        String str = null;
        synchronized (this.mStore) {
            String string = this.mStore.getString("", null);
            if (string != null) {
                try {
                    // Flag 8 is Base64.URL_SAFE; a malformed string, bad key spec or missing RSA
                    // support all give a null key and so a null result.
                    byte[] decode = Base64.decode(string, 8);
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException unused) {
                    unused.toString();
                    publicKey = null;
                }
                if (publicKey == null) {
                    return null;
                }
                byte[] encoded = publicKey.getEncoded();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    byte[] digest = instance.digest(encoded);
                    // Forces the top four bits of the first byte to 0111, adding 112 (0x70) to its
                    // low four bits; a first byte of 0xA3 becomes 0x73.
                    digest[0] = (byte) ((digest[0] & 15) + 112);
                    // Only the first 8 digest bytes are encoded, with flags 11 = URL_SAFE, NO_WRAP
                    // and NO_PADDING, which gives an 11-character string.
                    str = Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException unused2) {
                }
                return str;
            }
        }
        return null;
    }
}
