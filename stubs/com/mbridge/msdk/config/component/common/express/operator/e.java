// Stand-in for Mintegral SDK e: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.component.common.express.operator;

public class e {
    public static Object g(Comparable comparable, Comparable comparable2) {
        return null;
    }

    public static Object l(Comparable comparable, Comparable comparable2) {
        return null;
    }

    public static Object j(Comparable comparable, Comparable comparable2) {
        return null;
    }

    public static Object h(Comparable comparable, Comparable comparable2) {
        return null;
    }

    public static Object i(Comparable comparable, Comparable comparable2) {
        return null;
    }

    public static Object k(Comparable comparable, Comparable comparable2) {
        return null;
    }
}
