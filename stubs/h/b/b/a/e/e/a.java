// Stand-in for Play Billing's logging and bundle helper (minified name h.b.b.a.e.e.a): no Play Store here.
package h.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a {
    private a() {
    }

    /** Logs a verbose message. */
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** Logs a warning. */
    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The "RESPONSE_CODE" of a billing service answer; 6 (ERROR) when it is missing or unreadable. */
    @SuppressWarnings("deprecation")
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Got no bundle from the billing service.");
            return 6;
        }
        // A missing code gives 6 here, while Play Billing's helper logs it and assumes 0 (OK).
        Object code = bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        b(tag, "Got no readable response code: " + code);
        return 6;
    }

    /** The "DEBUG_MESSAGE" of a billing service answer, "" when there is none. */
    @SuppressWarnings("deprecation")
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message instanceof String) {
            return (String) message;
        }
        if (message != null) {
            b(tag, "Got a debug message that is not a string: " + message);
        }
        return "";
    }
}
