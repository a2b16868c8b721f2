/*
 * Serializes lists to JSON and parses JSON arrays back into typed lists through one shared Gson
 * instance. Both directions reject null arguments and null results, so callers always get a
 * non-null value or an exception.
 */
package app.billing.state;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolor.StringDecoder;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static final JsonUtils INSTANCE = new JsonUtils();

    public final <T> String toJsonList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        String ret = gson.toJson(list);
        // Gson returns a JSON string here even for an empty list ("[]"), so this check only guards
        // against a null return.
        Intrinsics.checkNotNull(ret, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        return ret;
    }

    public final <T> List<T> fromJsonList(String json, Class<T> type) {
        Intrinsics.checkNotNullParameter(json, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, StringDecoder.xorToString(new byte[]{}, new byte[]{}));

        // Type erasure hides the element class from Gson, so the parameterized List<type> is built
        // at runtime; without it, JSON objects would decode as Gson's generic maps instead of
        // instances of type.
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        Object decode = gson.fromJson(json, listType);
        // Gson returns null for an empty string or the literal null, which this check turns into
        // an exception rather than a null list.
        Intrinsics.checkNotNull(decode, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        return (List) decode;
    }

}
