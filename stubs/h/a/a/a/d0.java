// Stand-in for Play Billing's buy-intent-with-extra-params task (minified name h.a.a.a.d0): no Play Store here.
package h.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public final class d0 extends j_2 {
    public d0(d client, int apiVersion, SkuDetails sku, String skuType, f_2 params, Bundle extraParams) {
        super(client, sku, skuType);
    }
}
