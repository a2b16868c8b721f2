// Stand-in for Google Mobile Ads AdActivity: the SDK's full-screen ad activity, used only as a class token.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
