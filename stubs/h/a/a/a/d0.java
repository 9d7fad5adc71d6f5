// Stand-in for Play Billing's buy-intent-with-extra-params task (minified name h.a.a.a.d0): no Play Store here.
package h.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class d0 implements Callable<Bundle> {
    private final d client;
    private final SkuDetails sku;

    public d0(d client, int apiVersion, SkuDetails sku, String skuType, f_2 params, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        h.b.b.a.e.e.a.b("BillingClient", "No billing service to get a buy intent for " + sku.getSku() + " from.");
        return client.serviceMissingBundle();
    }
}
