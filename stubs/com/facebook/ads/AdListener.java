// Stand-in for Meta Audience Network AdListener: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
}
