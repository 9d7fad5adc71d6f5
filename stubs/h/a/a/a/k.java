// Stand-in for Play Billing's query-purchases task (minified name h.a.a.a.k): no Play Store here.
package h.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public final class k implements Callable<Purchase.PurchasesResult> {
    private final String skuType;

    public k(d client, String skuType) {
        this.skuType = skuType;
    }

    @Override
    public Purchase.PurchasesResult call() {
        h.b.b.a.e.e.a.b("BillingClient", "No billing service to query " + skuType + " purchases from.");
        return new Purchase.PurchasesResult(r.l, null);
    }
}
