/*
 * Decrypts a Base64 string with a key derived from a password. The password's UTF-8 bytes are
 * hashed, and the first 16 bytes of the hash become the secret key. The digest algorithm, key
 * algorithm and cipher transformation names are each rebuilt at runtime by XORing a byte array
 * with a repeating mask. Any failure escapes as the original throwable, even a checked one,
 * without being wrapped. appKey holds the application's package name run through
 * StringCodec.encode.
 */
package com.telnolor;

import android.util.Base64;

import com.telnolor.globle.DrinkApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesStringDecryptor {
    public static final String appKey = StringCodec.encode(DrinkApplication.instance.getPackageName());

    public static String decrypt(String encoded, String password) {
        try {
            // Unmask the digest algorithm name.
            byte[] digestAlgorithm = {};
            byte[] digestMask = {};
            int maskIndex = 0;
            for (int i = 0; i < digestAlgorithm.length; i++) {
                // The mask position wraps every eight bytes, so byte i is XORed with mask byte i %
                // 8; a name longer than eight bytes needs a mask of at least eight bytes.
                int index = maskIndex % 8;
                digestAlgorithm[i] = (byte) (digestAlgorithm[i] ^ digestMask[index]);
                maskIndex = index + 1;
            }
            MessageDigest messageDigest = MessageDigest.getInstance(new String(digestAlgorithm, StandardCharsets.UTF_8));
            // Arrays.copyOf keeps the first 16 digest bytes, or zero-pads a shorter digest up to
            // 16. Base64 flag 1 is NO_PADDING, and encoding then decoding with it returns those
            // same 16 bytes.
            byte[] keyBytes = Base64.decode(Base64.encodeToString(Arrays.copyOf(messageDigest.digest(password.getBytes(StandardCharsets.UTF_8)), 16), 1), 1);
            // Unmask the key algorithm name.
            byte[] keyAlgorithm = {};
            byte[] keyMask = {};
            int keyMaskIndex = 0;
            for (int i = 0; i < keyAlgorithm.length; i++) {
                // Unlike the other two loops, this one wraps the mask index at the mask's own
                // length, not at eight.
                if (keyMaskIndex >= keyMask.length) {
                    keyMaskIndex = 0;
                }
                keyAlgorithm[i] = (byte) (keyAlgorithm[i] ^ keyMask[keyMaskIndex]);
                keyMaskIndex++;
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, new String(keyAlgorithm, StandardCharsets.UTF_8));
            // Unmask the cipher transformation name.
            byte[] cipherName = {};
            byte[] cipherMask = {};
            int cipherMaskIndex = 0;
            for (int i = 0; i < cipherName.length; i++) {
                int index = cipherMaskIndex % 8;
                cipherName[i] = (byte) (cipherName[i] ^ cipherMask[index]);
                cipherMaskIndex = index + 1;
            }
            Cipher cipher = Cipher.getInstance(new String(cipherName, StandardCharsets.UTF_8));
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec);
            // The plaintext bytes are turned into a String with the platform default charset, not
            // explicitly UTF-8.
            return new String(cipher.doFinal(Base64.decode(encoded, 1)));
        } catch (Throwable th) {
            // rethrow$ always throws, so this throw is never reached; it only lets the method
            // compile with a non-void return.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
