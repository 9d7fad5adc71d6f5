// Stand-in for Play Billing's abstract BillingClient (minified name h.a.a.a.c): no Play Store here.
package h.a.a.a;

public abstract class c {
    /** isReady(): true only while connected to the billing service. */
    public abstract boolean a();
}
