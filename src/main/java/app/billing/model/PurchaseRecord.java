package app.billing.model;

import app.billing.ByteStringDecoder;

import com.android.billingclient.api.Purchase;
import com.telnolor.ErrorThrower;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;

public final class PurchaseRecord {
   public final Purchase purchase;
   public final String signature;
   public final PurchaseStatus source;

   public PurchaseRecord(PurchaseStatus source, Purchase purchase, String signature) {
      ErrorThrower.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[0], new byte[0]));
      ErrorThrower.checkNotNullParameter(purchase, ByteStringDecoder.decode(new byte[0], new byte[0]));
      ErrorThrower.checkNotNullParameter(signature, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.source = source;
      this.purchase = purchase;
      this.signature = signature;
   }

   @Override
   public int hashCode() {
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
         if (this.source != that.source) {
            return false;
         } else if (!ErrorThrower.areEqual(this.purchase, that.purchase)) {
            return false;
         } else {
            return ErrorThrower.areEqual(this.signature, that.signature);
         }
      }
   }
}
