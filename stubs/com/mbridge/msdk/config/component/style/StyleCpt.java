// Stand-in for Mintegral SDK StyleCpt: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {
    public static void g(StyleCpt styleCpt) {
    }
}
