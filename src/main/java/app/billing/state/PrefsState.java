package app.billing.state;

/** The key prefix of the billing repository's prefs, set when it is initialised. */
public final class PrefsState {
    /**
     * Null until the billing repository's initialisation sets it.
     */
    public static String prefix;

    private PrefsState() {
    }
}
