// Stand-in for Play Billing's BillingBroadcastManager (minified name h.a.a.a.v): no Play Store here.
package h.a.a.a;

import android.content.Context;

public final class v {
    public final Context a_4;
    /** The purchases-updated receiver. */
    public final u b;

    v(Context context, h_2 purchasesUpdatedListener) {
        this.a_4 = context;
        this.b = new u(this, purchasesUpdatedListener);
    }

    /** Unregisters the purchases-updated receiver if it is registered. */
    public void a() {
        if (!b.b) {
            h.b.b.a.e.e.a.a("BillingBroadcastManager", "Receiver is not registered.");
            return;
        }
        a_4.unregisterReceiver(b);
        b.b = false;
    }
}
