// Stand-in for AppLovin SDK MaxDebuggerAdUnitDetailActivity: only a type here.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
