package app.billing.state;

/** The prefs file that keeps the id of the process that started a purchase flow. */
public final class BillingPrefs {
    /**
     * Name of the SharedPreferences file; renaming it loses the stored process id.
     */
    public static final String NAME = "billing_process";

    private BillingPrefs() {
    }
}
