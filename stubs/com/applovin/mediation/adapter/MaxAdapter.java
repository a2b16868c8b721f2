// Stand-in for AppLovin SDK MaxAdapter: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    public interface OnCompletionListener {
    }
}
