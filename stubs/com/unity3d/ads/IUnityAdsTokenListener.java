// Stand-in for Unity Ads IUnityAdsTokenListener: named only by code the app never runs (hub cases, unused files); no-op members.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
