/*
 * Copies the SkuDetails of a result whose billingResult.a is 0 into the repository's
 * skuDetailsMap, each under its getSku() value. A later entry with the same SKU replaces the
 * earlier one. Any other result only logs its debug text.
 */
package app.recorder.core.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import h.a.a.a.g_2;
import h.a.a.a.i_2;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class SkuDetailsListener implements i_2 {
    public final BillingRepository repository;

    public SkuDetailsListener(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    @Override
    public final void a(g_2 billingResult, List<SkuDetails> list) {
        j.m.c.g_2.e(billingResult, "billingResult");
        if (billingResult.a != 0) {
            Log.e("BillingRepository", billingResult.b);
        } else if (!(list != null ? list : CollectionsKt.emptyList()).isEmpty() && list != null) {
            for (SkuDetails skuDetails : list) {
                Map<String, SkuDetails> skuDetailsMap = this.repository.skuDetailsMap;
                j.m.c.g_2.d(skuDetails, "it");
                String sku = skuDetails.getSku();
                j.m.c.g_2.d(sku, "it.sku");
                skuDetailsMap.put(sku, skuDetails);
            }
        }
    }
}
