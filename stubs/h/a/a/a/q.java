// Stand-in for Play Billing's billing ServiceConnection (minified name h.a.a.a.q): no Play Store here.
package h.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class q implements ServiceConnection {
    private static final String TAG = "BillingClient";

    /** Guards b and c_3. */
    public final Object a_4 = new Object();
    /** Set once the client has ended this connection; the listener then hears nothing more. */
    public boolean b;
    /** The client's state listener. */
    public e_2 c_3;
    private final d client;

    public q(d client, e_2 stateListener) {
        this.client = client;
        this.c_3 = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This stand-in cannot speak to a billing service: it gives the binding up and stays not ready
        h.b.b.a.e.e.a.b(TAG, "A billing service was bound, but this stand-in can't use it.");
        e_2 listener;
        synchronized (a_4) {
            if (b) {
                return;
            }
            // Ignore whatever this connection reports later on
            b = true;
            listener = c_3;
        }
        try {
            client.e.unbindService(this);
        } catch (IllegalArgumentException ex) {
            h.b.b.a.e.e.a.b(TAG, "Unbinding failed: " + ex);
        }
        client.f = null;
        if (client.a_4 != 3) {
            client.a_4 = 0;
        }
        if (listener != null) {
            listener.b(r.c);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        e_2 listener;
        synchronized (a_4) {
            if (b) {
                return;
            }
            listener = c_3;
        }
        h.b.b.a.e.e.a.b(TAG, "Billing service disconnected.");
        client.f = null;
        if (client.a_4 != 3) {
            client.a_4 = 0;
        }
        if (listener != null) {
            listener.c();
        }
    }
}
