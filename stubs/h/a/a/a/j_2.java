// Stand-in for Play Billing's buy-intent task (minified name h.a.a.a.j; d0 and e0 are its other forms): no Play Store here.
package h.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Bundle> {
    private final d client;
    private final SkuDetails sku;

    public j_2(d client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        h.b.b.a.e.e.a.b("BillingClient", "No billing service to get a buy intent for " + sku.getSku() + " from.");
        return client.serviceMissingBundle();
    }
}
