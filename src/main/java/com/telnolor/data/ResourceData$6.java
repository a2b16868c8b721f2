/*
 * Gson type token for List<Integer>, used when loadFromFiles reads unlockedFile.
 */
package com.telnolor.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResourceData$6 extends TypeToken<List<Integer>> {
    public ResourceData$6() {
    }
}
