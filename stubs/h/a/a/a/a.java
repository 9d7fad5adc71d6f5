// Stand-in for Play Billing's AcknowledgePurchaseParams (minified name h.a.a.a.a): no Play Store here.
package h.a.a.a;

public final class a {
    /** The purchase token to acknowledge. */
    public String a;
}
