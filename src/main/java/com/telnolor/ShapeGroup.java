/*
 * Named description of a group of shapes with a hidden flag; createContent builds a
 * ShapeGroupContent for a context and layer, passing the group itself as its source. The fields
 * are final, but the list is stored as given, so code holding the same list can still change it.
 */
package com.telnolor;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final RenderContent createContent(Context2 context, RenderLayer layer) {
        return new ShapeGroupContent(context, layer, this);
    }

    @Override
    public final String toString() {
        // Calls toArray on shapes, so a null list throws here; each shape prints through its own
        // toString.
        return "ShapeGroup{name='" + name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
