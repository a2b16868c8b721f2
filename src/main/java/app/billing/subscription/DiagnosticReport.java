/*
 * Kotlin one-argument function, shared through INSTANCE, that turns a DiagnosticInfo into one
 * report string. App, SDK, device, locale, network and timestamp fields are joined by fixed
 * separators and followed by the JSON form of the purchase list.
 */
package app.billing.subscription;

import kotlin.jvm.internal.Intrinsics;
import app.billing.state.JsonUtils;

import com.telnolor.DiagnosticInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.telnolor.StringDecoder;

import java.util.List;

public final class DiagnosticReport extends Lambda<Object> implements Function1<Object, Object> {
   public static final DiagnosticReport INSTANCE = new DiagnosticReport();

   @Override
   public Object invoke(Object value) {
      DiagnosticInfo info = (DiagnosticInfo)value;
      Intrinsics.checkNotNullParameter(info, StringDecoder.xorToString(new byte[0], new byte[0]));
      // Fields are appended in a fixed order, each followed by its separator, so the purchases
      // JSON is always the last section.
      StringBuilder builder = (new StringBuilder()).append(info.appId).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.appVersion).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.sdkVersion).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.deviceModel).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.osVersion).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.locale).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.country).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.carrier).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.networkType).append(StringDecoder.xorToString(new byte[0], new byte[0])).append(info.timestamp).append(StringDecoder.xorToString(new byte[0], new byte[0]));
      String purchasesJson;

      try {
         JsonUtils jsonUtils = JsonUtils.INSTANCE;
         List purchases = info.purchases;
         // A null purchase list makes checkNotNull throw, and the catch below turns that into an
         // empty purchases section, the same as a serialization failure.
         Intrinsics.checkNotNull(purchases);
         purchasesJson = jsonUtils.toJsonList((List)purchases);
      } catch (Exception e) {
         e.printStackTrace();
         purchasesJson = "";
      }

      return builder.append(purchasesJson).toString();
   }

   public DiagnosticReport() {
      // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
      super(1);
   }
}
