/*
 * Immutable value holder that pairs a billing-library Purchase with its signature string and a
 * PurchaseStatus source. It gives value-based equality, a matching hash and a text form built from
 * all three fields.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;

import com.android.billingclient.api.Purchase;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;

public final class PurchaseRecord {
   public final Purchase purchase;
   public final String signature;
   public final PurchaseStatus source;

   /**
    * All three arguments are checked for null before they are assigned, so every field is non-null
    * afterwards, which hashCode relies on when it calls hashCode on each field without a guard.
    */
   public PurchaseRecord(PurchaseStatus source, Purchase purchase, String signature) {
      Intrinsics.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(purchase, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(signature, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.source = source;
      this.purchase = purchase;
      this.signature = signature;
   }

   @Override
   public int hashCode() {
      // Fields are folded in the order source, purchase, signature with multiplier 31; for
      // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      int result = this.source.hashCode();
      result = result * 31 + this.purchase.hashCode();
      return result * 31 + this.signature.hashCode();
   }

   @Override
   public String toString() {
      return NullChecker.appendAndBuild((new StringBuilder()).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(this.source).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(this.purchase).append(StringDecoder.xorToString(new byte[0], new byte[0])), this.signature, ')');
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseRecord)) {
         return false;
      } else {
         PurchaseRecord that = (PurchaseRecord)other;
         // source is compared by identity while purchase and signature use value equality, so
         // equal records must share the same source instance.
         if (this.source != that.source) {
            return false;
         } else if (!Intrinsics.areEqual(this.purchase, that.purchase)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.signature, that.signature);
         }
      }
   }
}
