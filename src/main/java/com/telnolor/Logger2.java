/*
 * Serves two separate roles: as a Provider it hands out an EventClock on each get, and
 * parseTransform reads one Lottie transform object from a JsonReader into a TransformValue.
 * Parsing expects the reader at the start of the object and leaves it just past its end.
 */
package com.telnolor;

import javax.inject.Provider;

public final class Logger2 implements Provider {
    public static final Logger2 instance = new Logger2();

    @Override
    public Object get() {
        // A new instance on each call, so callers never share a clock.
        return new EventClock();
    }

    /** A Lottie layer transform ("ks"); keys other than a, p, s, r and o are skipped. */
    public static TransformValue parseTransform(android.util.JsonReader reader,
            com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
        TransformValue transform = new TransformValue();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "a":
                    // Anchor and position are parsed as points scaled by PathHelper.scale() with
                    // kind 4; scale below uses factor 1.0 and kind 1.
                    transform.anchorPoint = new OpacityValue(PropertyParser.parseProperty(reader, composition,
                            PathHelper.scale(), EventTracker.POINT_PARSER), 4);
                    break;
                case "p":
                    transform.position = new OpacityValue(PropertyParser.parseProperty(reader, composition,
                            PathHelper.scale(), EventTracker.POINT_PARSER), 4);
                    break;
                case "s":
                    transform.scale = new OpacityValue(PropertyParser.parseProperty(reader, composition, 1.0f,
                            DefaultEasing.ONE), 1);
                    break;
                case "r":
                // Both keys fill rotation; if an object has both, the one read later wins.
                case "rz":
                    transform.rotation = ErrorThrower.parseAnimatableFloat(reader, composition, false);
                    break;
                case "o":
                    transform.opacity = ErrorThrower.parseAnimatableInteger(reader, composition);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return transform;
    }
}
