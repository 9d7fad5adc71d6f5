// Stand-in for Play Billing's BillingFlowParams (minified name h.a.a.a.f): no Play Store here.
package h.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class f_2 {
    /** Whether the SKUs carry a package name of their own. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** SKU to replace (subscription update). */
    public String c;
    /** Purchase token of the SKU to replace. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Replace-SKU proration mode. */
    public int f;
    /** The SKUs to buy. */
    public ArrayList<SkuDetails> g;
    /** Whether the purchase is a VR purchase. */
    public boolean h;
}
