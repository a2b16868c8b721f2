package com.telnolor;

import java.util.List;

/** Null and argument checks of the compiled code; they hand on to kotlin.jvm.internal.Intrinsics. */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    /** The daily bonus dialog of the drink and DIY lists. */
    public static ContentDialog createDialog(android.app.Activity activity) {
        DialogContentBuilder builder = new DialogContentBuilder(activity);
        builder.setContentView(android.view.LayoutInflater.from(activity).inflate(com.drink.water.fun.R.layout.dialog_daily_bonus, null));
        return new ContentDialog(builder);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void report(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullString(String value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        return throwable;
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
