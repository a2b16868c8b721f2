/*
 * Parses one animated Lottie property into keyframes. A string value is an unsupported expression
 * and yields a warning plus an empty list, and keys other than "k" are skipped. The parsed
 * keyframes are then linked so that each knows its end frame and, if it has none, its end value.
 */
package com.telnolor;

import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the keyframes of one Lottie property ({"k": value | [keyframes]}).
 */
public final class PropertyParser {
    public static List parseProperty(JsonReader reader, LottieComposition composition, float scale,
            JsonValueParser parser) throws IOException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // An array of numbers is one static value; an array of objects is keyframes.
                if (reader.peek() == JsonToken.NUMBER) {
                    keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, parser, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, parser, true));
                    }
                }
                reader.endArray();
            } else {
                // A bare number or object after "k" is likewise read as one static keyframe.
                keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, parser, false));
            }
        }
        reader.endObject();
        // Each keyframe ends where the next one starts.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            // For example, keyframes starting at 0, 12 and 30 get end frames 12 and 30, and the
            // last keeps the end frame it was parsed with.
            keyframe.endFrame = next.startFrame;
            // An end value that was parsed is kept; only a missing one takes the next keyframe's
            // start value.
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
            }
        }
        return keyframes;
    }
}
