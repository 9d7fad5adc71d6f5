// Stand-in for Play Billing's purchases-updated BroadcastReceiver (minified name h.a.a.a.u): no Play Store here.
package h.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class u extends BroadcastReceiver {
    private static final String TAG = "BillingBroadcastManager";

    /** The purchases-updated listener. */
    public final h_2 a_4;
    /** Whether this receiver is registered. */
    public boolean b;
    /** The manager that owns this receiver. */
    public final v c;

    u(v owner, h_2 listener) {
        this.c = owner;
        this.a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2 result = new g_2();
        result.a = h.b.b.a.e.e.a.d(extras, TAG);
        result.b = h.b.b.a.e.e.a.e(extras, TAG);
        // Without a Play Store nothing can have been bought, so no purchase is passed on
        a_4.a(result, null);
    }
}
