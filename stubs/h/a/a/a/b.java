// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (minified name h.a.a.a.b): no Play Store here.
package h.a.a.a;

public interface b {
    void a(g_2 result);
}
