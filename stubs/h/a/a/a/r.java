// Stand-in for Play Billing's constant BillingResults (minified name h.a.a.a.r): no Play Store here.
package h.a.a.a;

public final class r {
    // Public Play Billing response codes
    private static final int SERVICE_TIMEOUT = -3;
    private static final int FEATURE_NOT_SUPPORTED = -2;
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ERROR = 6;

    public static final g_2 b = of(FEATURE_NOT_SUPPORTED, "Acknowledging purchases is not supported by this client.");
    public static final g_2 c = of(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final g_2 d = of(DEVELOPER_ERROR, "Client is already connecting to the billing service.");
    public static final g_2 f = of(DEVELOPER_ERROR, "SKU type can't be empty.");
    public static final g_2 g = of(FEATURE_NOT_SUPPORTED, "Extra params for the buy intent are not supported.");
    public static final g_2 h = of(FEATURE_NOT_SUPPORTED, "Offer id tokens are not supported.");
    public static final g_2 i = of(DEVELOPER_ERROR, "Purchase token must be set.");
    public static final g_2 j = of(ERROR, "Internal error in the billing client.");
    public static final g_2 k = of(OK, "");
    public static final g_2 l = of(SERVICE_DISCONNECTED, "Not connected to the billing service.");
    public static final g_2 m = of(SERVICE_TIMEOUT, "Timed out waiting for the billing service.");
    public static final g_2 n = of(FEATURE_NOT_SUPPORTED, "Subscriptions are not supported.");
    public static final g_2 o = of(FEATURE_NOT_SUPPORTED, "Subscription updates are not supported.");
    public static final g_2 p = of(FEATURE_NOT_SUPPORTED, "Multi-item purchases are not supported.");

    private r() {
    }

    private static g_2 of(int responseCode, String debugMessage) {
        g_2 result = new g_2();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
