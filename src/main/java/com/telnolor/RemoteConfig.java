package com.telnolor;

/**
 * The app's remote config. With no network nothing is fetched: every key reads as "".
 */
public final class RemoteConfig {
    private static RemoteConfig instance;
    public final ConfigGetter getter = new ConfigGetter();

    /**
     * Synchronized, so two first callers cannot create two instances.
     */
    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public static RemoteConfig get() {
        return getInstance();
    }

    /** A refresh interval in milliseconds, 0 when the key holds no number. */
    public long getRefreshInterval(String key) {
        // A non-numeric value such as "5s" gives 0; "30000" gives 30000.
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        return this.getter.getString(key);
    }
}
