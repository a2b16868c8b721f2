package com.telnolor;

import java.util.List;

/** Helpers of the compiled code: the daily bonus dialog, errors and Lottie value parsers. */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    /** The daily bonus dialog of the drink and DIY lists. */
    public static ContentDialog createDialog(android.app.Activity activity) {
        DialogContentBuilder builder = new DialogContentBuilder(activity);
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        builder.setContentView(android.view.LayoutInflater.from(activity).inflate(com.drink.water.fun.R.layout.dialog_daily_bonus, null));
        return new ContentDialog(builder);
    }

    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        // Returns the throwable as is. The class name is not used.
        return throwable;
    }

    /** A Lottie animatable float; dp values are scaled to pixels. */
    public static AnimatableFloat parseAnimatableFloat(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition, boolean isDp) throws java.io.IOException {
        // Only with isDp is each value multiplied by the PathHelper scale. For example, 10 at
        // scale 3.0 becomes 30.
        return new AnimatableFloat(PropertyParser.parseProperty(reader, composition,
                isDp ? PathHelper.scale() : 1.0f, (json, scale) -> GameState.readFloat(json) * scale));
    }

    /** A Lottie animatable color (kind 1). */
    public static OpacityValue parseAnimatableColor(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        // Colors are not scaled. 1.0 is passed and the reader ignores it.
        return new OpacityValue(PropertyParser.parseProperty(reader, composition, 1.0f, (json, scale) -> GameState.readColor(json)), 1);
    }

    /** A Lottie animatable integer such as an opacity (kind 3). */
    public static OpacityValue parseAnimatableInteger(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        // Values are rounded to the nearest int. For example, 49.5 becomes 50.
        return new OpacityValue(PropertyParser.parseProperty(reader, composition, 1.0f,
                (json, scale) -> Math.round(GameState.readFloat(json) * scale)), 3);
    }
}
