// Stand-in for Play Billing's BillingResult (minified name h.a.a.a.g): no Play Store here.
package h.a.a.a;

public final class g_2 {
    /** Response code. */
    public int a;
    /** Debug message. */
    public String b = "";

    public g_2() {
    }
}
