// Stand-in for Play Billing's BillingClientStateListener (minified name h.a.a.a.e): no Play Store here.
package h.a.a.a;

public interface e_2 {
    /** onBillingSetupFinished. */
    void b(g_2 result);

    /** onBillingServiceDisconnected. */
    void c();
}
