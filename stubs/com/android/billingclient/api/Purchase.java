// Stand-in for Play Billing's Purchase: no Play Store here, so none is ever made.
package com.android.billingclient.api;

import h.a.a.a.g_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase as JSON, as the billing service sent it. */
    public final String a;
    /** The signature of a. */
    public final String b;
    /** a, parsed. */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public static class PurchasesResult {
        /** The purchases, or null. */
        public final List<Purchase> a;
        /** The result of the query. */
        public final g_2 b;

        public PurchasesResult(g_2 result, List<Purchase> list) {
            this.b = result;
            this.a = list;
        }
    }
}
