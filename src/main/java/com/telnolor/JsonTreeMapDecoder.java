/*
 * Decodes a JSON object as a map by walking its entries as alternating key and value elements. The
 * constructor copies the key set into a list and sets elementCount to twice its size.
 * nextElementIndex hands out indices 0 to elementCount - 1, and elementName maps index i to key i
 * / 2. currentElement returns the key name as a primitive for even indices and the stored value
 * for odd ones.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class JsonTreeMapDecoder extends JsonTreeDecoder {
    public final JsonObject jsonObject;
    public final List keys;
    public final int elementCount;
    public int currentIndex;

    public JsonTreeMapDecoder(JsonFormat json, JsonObject jsonObject) {
        super(json, jsonObject);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        this.jsonObject = jsonObject;
        this.keys = ListUtil.copyToList(jsonObject.content.keySet());
        // Two elements per entry: three keys give indices 0 to 5.
        this.elementCount = this.keys.size() * 2;
        // Starts at -1 so the first nextElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final JsonObject getObjectValue() {
        return this.jsonObject;
    }

    @Override
    public final JsonElement getValue() {
        return this.jsonObject;
    }

    @Override
    public final JsonElement currentElement(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        // Even indices are map keys, odd indices are their values.
        if ((this.currentIndex % 2) == 0) {
            // The tag is the key name from elementName, so the map key is decoded from its own
            // text.
            return Logger2.createPrimitive(str);
        } else {
            return (JsonElement) JsonElements.getValue(this.jsonObject, str);
        }
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "desc");
        // Indices 4 and 5 both name keys[2], once for the key and once for its value.
        return (String)this.keys.get(i / 2);
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.currentIndex;
        // Returns -1 once the last index has been handed out; an empty object returns -1 at once,
        // since elementCount - 1 is then -1.
        if (i < (this.elementCount - 1)) {
            i++;
            this.currentIndex = i;
            return i;
        } else {
            return -1;
        }
    }
}
