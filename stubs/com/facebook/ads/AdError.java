// Stand-in for Meta Audience Network AdError: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads;

public class AdError {
    public AdError(int code, String message) {
    }
}
