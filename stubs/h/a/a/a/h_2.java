// Stand-in for Play Billing's PurchasesUpdatedListener (minified name h.a.a.a.h): no Play Store here.
package h.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    /** onPurchasesUpdated. */
    void a(g_2 result, List<Purchase> purchases);
}
