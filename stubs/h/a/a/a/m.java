// Stand-in for Play Billing's query-SKU-details task (minified name h.a.a.a.m): no Play Store here.
package h.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public final class m implements Callable<Void> {
    private final d client;
    private final String skuType;
    private final i_2 listener;

    /**
     * Play Billing asks the store for these SKUs' details; this stub ignores the skus list and
     * queries nothing.
     */
    public m(d client, String skuType, List<t> skus, i_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        h.b.b.a.e.e.a.b("BillingClient", "No billing service to query " + skuType + " SKU details from.");
        // The listener still gets the fixed r.l result and a null list on the main thread.
        client.runOnMainThread(() -> listener.a(r.l, null), 0);
        return null;
    }
}
