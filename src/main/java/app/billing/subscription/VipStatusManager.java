/*
 * Tracks the current VIP purchase and exposes whether one exists as an observable Boolean
 * property. setCurrentPurchase stores the purchase and pushes the derived flag into vipState. The
 * VipStatusObserver behind vipState reacts to a change by notifying the delegate or, when there is
 * none, the observer registry. processVip forwards to the optional delegate and otherwise passes
 * the incoming flag through unchanged.
 */
package app.billing.subscription;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.model.PurchaseHistorySource;

import com.android.billingclient.api.Purchase;
import com.telnolor.CallableReference;
import kotlin.reflect.KProperty;
import com.telnolor.PropertyReference;
import kotlin.properties.ReadWriteProperty;
import com.telnolor.StringDecoder;
import com.telnolor.VipStatus;
import com.telnolor.VipStatusListener;

import java.util.List;

public final class VipStatusManager implements VipStatusListener {
   public final ListenerRegistry<Boolean> observerRegistry;
   public VipStatus currentPurchase;
   public VipStatusListener delegate;
   public final ReadWriteProperty vipState;
   public final PurchaseHistorySource verifier;
   /**
    * Single property reference passed to vipState on every write, standing for the observed VIP
    * flag.
    */
   public static final KProperty[] properties = new KProperty[]{(KProperty)(new PropertyReference(CallableReference.NO_RECEIVER, VipStatusManager.class, StringDecoder.xorToString(new byte[0], new byte[0]), StringDecoder.xorToString(new byte[0], new byte[0]), 0))};

   public VipStatusManager(final ListenerRegistry<Boolean> observerRegistry, VipStatus currentPurchase, final PurchaseHistorySource verifier, VipStatusListener delegate) {
      Intrinsics.checkNotNullParameter(observerRegistry, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(verifier, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.observerRegistry = observerRegistry;
      this.currentPurchase = currentPurchase;
      this.verifier = verifier;
      this.delegate = delegate;
      // The observer starts from whether a purchase was supplied. It is built after the fields are
      // set because it reads delegate and observerRegistry from this manager.
      Boolean hasPurchase = this.currentPurchase != null;
      this.vipState = (ReadWriteProperty)(new VipStatusObserver(hasPurchase, this));
   }

   public final void setCurrentPurchase(VipStatus value) {
      this.currentPurchase = value;
      // Passing null sets the flag to false; a switch between true and false is what the observer
      // reacts to.
      boolean hasPurchase = this.currentPurchase != null;
      KProperty property = properties[0];
      Boolean boxed = hasPurchase;
      this.vipState.setValue(this, property, boxed);
   }

   @Override
   public boolean processVip(boolean vipExist, List<? extends Purchase> vipPurchases, List<? extends Purchase> otherPurchases) {
      Intrinsics.checkNotNullParameter(vipPurchases, StringDecoder.xorToString(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(otherPurchases, StringDecoder.xorToString(new byte[0], new byte[0]));
      VipStatusListener listener = this.delegate;
      boolean result;
      if (listener != null) {
         boolean processed = listener.processVip(vipExist, vipPurchases, otherPurchases);
         result = processed;
      } else {
         // With no delegate, the caller's own flag is returned unchanged; for example, vipExist
         // true yields true whatever the purchase lists hold.
         result = vipExist;
      }

      return result;
   }

   @Override
   public void vipStatusRefresh() {
   }
}
