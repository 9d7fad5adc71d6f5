// Stand-in for Play Billing's SkuDetailsResponseListener (minified name h.a.a.a.i): no Play Store here.
package h.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    /** onSkuDetailsResponse. */
    void a(g_2 result, List<SkuDetails> skuDetails);
}
