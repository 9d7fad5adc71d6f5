// Stand-in for Play Billing's buy-intent-to-replace-SKUs task (minified name h.a.a.a.e0): no Play Store here.
package h.a.a.a;

import com.android.billingclient.api.SkuDetails;

public final class e0 extends j_2 {
    public e0(d client, f_2 params, SkuDetails sku) {
        super(client, sku, null);
    }
}
