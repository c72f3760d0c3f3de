// Stand-in for AppLovin's MaxDebuggerAdUnitDetailActivity, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
