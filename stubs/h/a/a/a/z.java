// Stand-in for Play Billing's acknowledge-purchase task (minified name h.a.a.a.z): no Play Store here.
package h.a.a.a;

import java.util.concurrent.Callable;

public final class z implements Callable<Void> {
    private final d client;
    private final b listener;

    public z(d client, a params, b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        h.b.b.a.e.e.a.b("BillingClient", "No billing service to acknowledge the purchase with.");
        client.runOnMainThread(() -> listener.a(r.l), 0);
        return null;
    }
}
