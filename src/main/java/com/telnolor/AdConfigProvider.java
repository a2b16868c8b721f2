/*
 * Resolves a boolean flag from remote config. When the given data's key is known to PrefsStore,
 * the key's activated string is matched against the true and false patterns, and the defaults
 * cache is used when neither matches. The result is stored in allowed and returned. A null
 * argument or an unknown key returns the previous value unchanged.
 */
package com.telnolor;

import org.json.JSONObject;

import java.util.regex.Pattern;

public abstract class AdConfigProvider {
    /**
     * Starts true and keeps the last resolved value between calls.
     */
    public boolean allowed = true;

    public final boolean shouldUseCache(RemoteConfigData remoteConfig2) {
        if (remoteConfig2 != null) {
            String adUnitId = remoteConfig2.key;
            if (PrefsStore.hasConfigKey(adUnitId)) {
                String prefix = StartupHelper.DEFAULT_PREFIX;
                ConfigGetter configHelper = RemoteConfig.getInstance().getter;
                JSONObject lazyTaskHolder = configHelper.activatedCache;
                String activeValue = ConfigGetter.stringOf(lazyTaskHolder, adUnitId);
                Pattern falsePattern = ConfigGetter.FALSE_PATTERN;
                Pattern truePattern = ConfigGetter.TRUE_PATTERN;
                boolean value = true;
                // The active value decides when it reads as true or false; otherwise the default value does.
                resolve:
                {
                    if (activeValue != null) {
                        if (truePattern.matcher(activeValue).matches()) {
                            // A matching active value first notifies the getter's listeners with
                            // the activated contents, then decides the result.
                            configHelper.notifyListeners(adUnitId, ConfigGetter.contentsOf(lazyTaskHolder));
                            break resolve;
                        }
                        if (falsePattern.matcher(activeValue).matches()) {
                            configHelper.notifyListeners(adUnitId, ConfigGetter.contentsOf(lazyTaskHolder));
                            value = false;
                            break resolve;
                        }
                    }
                    // Reached when the active value is null or matches neither pattern.
                    String defaultValue = ConfigGetter.stringOf(configHelper.defaultsCache, adUnitId);
                    if (defaultValue != null) {
                        // Any default that doesn't match the true pattern gives false, whether or
                        // not it matches the false pattern.
                        if (!truePattern.matcher(defaultValue).matches()) {
                            falsePattern.matcher(defaultValue).matches();
                            value = false;
                        }
                    } else {
                        // No usable active value and no default also gives false.
                        value = false;
                    }
                }
                this.allowed = value;
            }
        }
        return this.allowed;
    }
}
