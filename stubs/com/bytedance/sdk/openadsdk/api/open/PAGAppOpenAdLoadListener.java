// Stand-in for Pangle SDK PAGAppOpenAdLoadListener: only a type here.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
}
