/*
 * Gson type token for List<String>, used to parse buildFruitList's array of gift thumb names.
 */
package com.telnolor.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResourceData$4 extends TypeToken<List<String>> {
    public ResourceData$4() {
    }
}
