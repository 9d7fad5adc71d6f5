// Stand-in for Play Billing's SKU parameter holder (minified name h.a.a.a.t): no Play Store here.
package h.a.a.a;

public final class t {
    /** The SKU name. */
    public final String a;

    public t(String sku) {
        this.a = sku;
    }
}
