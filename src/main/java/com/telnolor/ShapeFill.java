/*
 * Immutable fill settings for a shape: a name, enabled and hidden flags, a path fill type, and
 * colour and opacity gradients. createContent hands the whole object to a new ShapeFillContent for
 * the given layer.
 */
package com.telnolor;

import android.graphics.Path;

public final class ShapeFill implements ContentFill {

    public final String name;

    public final boolean fillEnabled;

    public final Path.FillType fillType;

    public final Gradient color;

    public final Gradient opacity;

    public final boolean hidden;


    public ShapeFill(String str, boolean z, Path.FillType fillType, Gradient color, Gradient opacity, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = z2;
    }

    @Override // com.telnolor.ContentFill
    public final Content createContent(Context2 context, Layer baseLayer) {
        return new ShapeFillContent(context, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is passed in, after the fixed "ShapeFill{color=, fillEnabled=" prefix,
        // with '}' as the closing character.
        return MapBuilder.appendAndBuild(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
