// Stand-in for Play Billing's ProxyBillingActivity: no Play Store here, so it has nothing to show.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
