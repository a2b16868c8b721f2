// Stand-in for Meta Audience Network AudienceNetworkAds: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitListener {
    }
}
