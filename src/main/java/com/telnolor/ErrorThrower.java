package com.telnolor;

import java.util.List;

/** Null and argument checks of the compiled code; they hand on to kotlin.jvm.internal.Intrinsics. */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    /** The daily bonus dialog of the drink and DIY lists. */
    public static ContentDialog createDialog(android.app.Activity activity) {
        DialogContentBuilder builder = new DialogContentBuilder(activity);
        // Inflated with a null parent, so layout params on the XML root are not applied.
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

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwError(String message) {
        // Always throws and never returns normally.
        throw new IllegalStateException(message);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /**
     * Returns the same throwable unchanged; className is not used.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        return throwable;
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** A Lottie animatable float; dp values are scaled to pixels. */
    public static AnimatableFloat parseAnimatableFloat(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition, boolean isDp) throws java.io.IOException {
        // With isDp, each parsed float is multiplied by PathHelper.scale(); otherwise it is
        // multiplied by 1.
        return new AnimatableFloat(PropertyParser.parseProperty(reader, composition,
                isDp ? PathHelper.scale() : 1.0f, (json, scale) -> GameState.readFloat(json) * scale));
    }

    /** A Lottie animatable color (kind 1). */
    public static OpacityValue parseAnimatableColor(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        // The scale argument is ignored for colors.
        return new OpacityValue(PropertyParser.parseProperty(reader, composition, 1.0f, (json, scale) -> GameState.readColor(json)), 1);
    }

    /** A Lottie animatable integer such as an opacity (kind 3). */
    public static OpacityValue parseAnimatableInteger(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        // Rounded after scaling; for example, 49.6 becomes 50.
        return new OpacityValue(PropertyParser.parseProperty(reader, composition, 1.0f,
                (json, scale) -> Math.round(GameState.readFloat(json) * scale)), 3);
    }
}
