package com.telnolor;

public final class AdFlags {
    /**
     * Static, so one debug switch covers every AdFlags. enabled is atomic and starts false.
     */
    public static boolean debug = false;
    public final java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final Settings flagSettings = new Settings();

    public Settings settings() {
        return this.flagSettings;
    }

    /** The traffic ratio of the ads and the remote-config key it is read from. */
    public static final class Settings {
        public String ratioKey = "ad_ratio";
        /**
         * Zero until it is read from remote config under ratioKey.
         */
        public float ratio;
    }
}
