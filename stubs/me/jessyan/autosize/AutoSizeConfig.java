// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize, not served): no screen adaptation is done.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return this.externalAdaptManager;
    }
}
