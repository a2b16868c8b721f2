/*
 * Checks that a purchase's original JSON was signed by the private key matching a Base64-encoded
 * public key given at construction. verifyPurchase takes the signed data and signature from a
 * VipStatus, rebuilds the public key from X.509 bytes using keyAlgorithm, and passes both to
 * verifySignature, which runs a Signature check with signatureAlgorithm. Both algorithm names are
 * fixed in the constructor. Key-factory and signature failures are printed and end in a false
 * result rather than an exception.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.state.PurchaseUtils;

import android.text.TextUtils;
import android.util.Base64;

import kotlin.text.Charsets;
import com.telnolor.ContextKey;
import com.telnolor.StringDecoder;
import com.telnolor.VipStatus;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class PurchaseVerifier implements ContextKey {
   public final String keyAlgorithm;
   public final String publicKeyBase64;
   public final String signatureAlgorithm;

   public PurchaseVerifier(String publicKey) {
      Intrinsics.checkNotNullParameter(publicKey, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.publicKeyBase64 = publicKey;
      this.keyAlgorithm = ByteStringDecoder.decode(new byte[0], new byte[0]);
      this.signatureAlgorithm = ByteStringDecoder.decode(new byte[0], new byte[0]);
   }

   /**
    * Returns false when the key or the data is null. Otherwise it decodes the Base64 signature,
    * feeds the UTF-8 bytes of the data to the verifier and returns its verdict. Any exception
    * thrown in that step is printed and leaves the result false.
    */
   public final boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
      boolean verified = false;
      if (publicKey != null) {
         if (signedData == null) {
            return false;
         }

         try {
            byte[] decodedSignature = Base64.decode(signature, 0);
            Signature signatureInstance = Signature.getInstance(this.signatureAlgorithm);
            signatureInstance.initVerify(publicKey);
            byte[] dataBytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(dataBytes, StringDecoder.xorToString(new byte[0], new byte[0]));
            signatureInstance.update(dataBytes);
            verified = signatureInstance.verify(decodedSignature);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return verified;
   }

   @Override
   public boolean verifyPurchase(VipStatus vipPurchase) {
      Intrinsics.checkNotNullParameter(vipPurchase, StringDecoder.xorToString(new byte[0], new byte[0]));
      String signedData = vipPurchase.originalJson;
      String signature = vipPurchase.signature;
      String publicKey = this.publicKeyBase64;
      PublicKey publicKeyRef = null;
      // Empty or null JSON or signature is rejected before any key work, with only a log line.
      if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(signature)) {
         try {
            byte[] decodedKey = Base64.decode(publicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance(this.keyAlgorithm);
            // If the key cannot be built, publicKeyRef stays null and verifySignature returns
            // false for it.
            publicKeyRef = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
         } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
         } catch (InvalidKeySpecException e) {
            e.printStackTrace();
         }

         return this.verifySignature(publicKeyRef, signedData, signature);
      } else {
         PurchaseUtils.getLogger().i(StringDecoder.xorToString(new byte[0], new byte[0]));
         return false;
      }
   }
}
