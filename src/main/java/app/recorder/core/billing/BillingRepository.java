/*
 * Connects to the Play billing client, asks for details of the single in-app SKU in this.sku, and
 * verifies and acknowledges purchases of it. startConnection moves the client toward a bound
 * service and reports any immediate outcome through b. On a 0 result, b requests SKU details,
 * which SkuDetailsListener collects into skuDetailsMap, and then runs queryPurchases. Purchase
 * lists passed to a, and those read by queryPurchases, go through handlePurchases. It keeps only
 * purchases whose signature verifies and acknowledges each one through AcknowledgeListener. Every
 * method that uses playStoreBillingClient throws while it is null.
 */
package app.recorder.core.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import h.a.a.a.a0;
import h.a.a.a.d;
import h.a.a.a.e_2;
import h.a.a.a.g_2;
import h.a.a.a.h_2;
import h.a.a.a.k;
import h.a.a.a.m;
import h.a.a.a.q;
import h.a.a.a.r;
import h.a.a.a.t;
import h.a.a.a.u;
import h.a.a.a.v;
import h.a.a.a.w;
import h.a.a.a.z;

import app.util.AppUtils;

import info.dodata.voicerecorder.R;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class BillingRepository implements h_2, e_2 {

    public static final Companion Companion = new Companion(null);
    public static volatile BillingRepository instance = null;

    public final Context context;
    public final String sku;
    /**
     * Has to hold a client before startConnection, b, handlePurchases or queryPurchases run, since
     * each of them throws when it is null.
     */
    public h.a.a.a.c playStoreBillingClient;
    /**
     * Filled by SkuDetailsListener and keyed by SKU string. A repeated SKU replaces the earlier
     * entry, and the LinkedHashMap keeps insertion order.
     */
    public final Map<String, SkuDetails> skuDetailsMap;

    /**
     * The marker is ignored; only context and sku are kept, and the details map starts empty.
     */
    public BillingRepository(Context context, String sku, DefaultConstructorMarker marker) {
        this.context = context;
        this.sku = sku;
        this.skuDetailsMap = new LinkedHashMap<>();
    }

    /**
     * Branches on billingResult.a. -1 toasts a disconnect message and reconnects. 0 passes the
     * list to handlePurchases as a set, so equal purchases collapse. 7 toasts an order-exists
     * message and re-reads owned purchases. Any other value logs the debug text and toasts it.
     */
    @Override
    public void a(g_2 billingResult, List<Purchase> list) {
        j.m.c.g_2.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == -1) {
            AppUtils.toastResource(this.context, R.string.msgHandleDisConnectError);
            startConnection();
        } else if (responseCode == 0) {
            // A 0 result with a null list does nothing.
            if (list != null) {
                handlePurchases(CollectionsKt.toSet(list));
            }
        } else if (responseCode != 7) {
            Log.i("BillingRepository", billingResult.b);
            Context context = this.context;
            String debugMessage = billingResult.b;
            j.m.c.g_2.d(debugMessage, "billingResult.debugMessage");
            AppUtils.toastWithText(context, R.string.msgHandleUnknownError, debugMessage);
        } else {
            Log.d("BillingRepository", billingResult.b);
            AppUtils.toastResource(this.context, R.string.msgHandleOrderExistError);
            queryPurchases();
        }
    }

    /**
     * On 0 it asks for details of this.sku and then queries owned purchases, whatever the details
     * request produced. 3 and every other non-zero value only log and toast different messages.
     */
    @Override
    public void b(g_2 billingResult) {
        j.m.c.g_2.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            // The request always holds exactly one SKU, this.sku, in a fresh mutable list.
            List skuList = CollectionsKt.listOf(this.sku);
            ArrayList skuArrayList = new ArrayList(skuList);
            h.a.a.a.c billingClient = this.playStoreBillingClient;
            if (billingClient == null) {
                j.m.c.g_2.i("playStoreBillingClient");
                throw null;
            }
            SkuDetailsListener skuDetailsListener = new SkuDetailsListener(this);
            d clientImpl = (d) billingClient;
            g_2 result;
            // Each early outcome here goes to the same listener with a null list, so skuDetailsMap
            // cannot change on these paths.
            if (!clientImpl.a()) {
                result = r.l;
                skuDetailsListener.a(result, null);
            } else if (TextUtils.isEmpty("inapp")) {
                h.b.b.a.e.e.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = r.f;
                skuDetailsListener.a(result, null);
            } else {
                ArrayList skuParams = new ArrayList();
                Iterator iterator = skuArrayList.iterator();
                while (iterator.hasNext()) {
                    String skuName = (String) iterator.next();
                    // A null or empty this.sku throws IllegalArgumentException out of b instead of
                    // reaching the listener.
                    if (TextUtils.isEmpty(skuName)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new t(skuName));
                }
                Future future = clientImpl.d(new m(clientImpl, "inapp", skuParams, skuDetailsListener), (long) 30000, new w(skuDetailsListener));
                // Only when clientImpl.d returns null does this method call the listener itself,
                // with clientImpl.b().
                if (future == null) {
                    result = clientImpl.b();
                    skuDetailsListener.a(result, null);
                }
            }
            // Runs even if the details request failed above, so owned purchases are read after
            // every 0 result.
            queryPurchases();
        } else if (responseCode != 3) {
            Log.d("BillingRepository", billingResult.b);
            AppUtils.toastResource(this.context, R.string.msgBillUnknownError);
        } else {
            Log.d("BillingRepository", billingResult.b);
            AppUtils.toastResource(this.context, R.string.msgBillINIError);
        }
    }

    /**
     * Does nothing when billingClient.a() is already true. Otherwise it works on the state in a_4:
     * 1 is logged as already connecting and 3 as closed. Any other value is set to 1 and a bind is
     * tried. Every path that does not bind calls b with its result.
     */
    public final void startConnection() {
        h.a.a.a.c billingClient = this.playStoreBillingClient;
        if (billingClient == null) {
            j.m.c.g_2.i("playStoreBillingClient");
            throw null;
        } else if (!billingClient.a()) {
            billingClient = this.playStoreBillingClient;
            if (billingClient != null) {
                g_2 result;
                d clientImpl = (d) billingClient;
                if (clientImpl.a()) {
                    h.b.b.a.e.e.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                    result = r.k;
                } else {
                    int connectionState = clientImpl.a_4;
                    if (connectionState != 1) {
                        if (connectionState == 3) {
                            h.b.b.a.e.e.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                            result = r.l;
                        } else {
                            // Setting a_4 to 1 before binding sends a second call made during
                            // setup into the already-connecting branch.
                            clientImpl.a_4 = 1;
                            v broadcastManager = clientImpl.d;
                            u receiver = broadcastManager.b;
                            Context receiverContext = broadcastManager.a_4;
                            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                            // Register the purchases-updated receiver only once
                            if (!receiver.b) {
                                receiverContext.registerReceiver(receiver.c.b, filter);
                                receiver.b = true;
                            }
                            h.b.b.a.e.e.a.a("BillingClient", "Starting in-app billing setup.");
                            clientImpl.g = new q(clientImpl, this);
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            // Only the first matching service is tried; a null or empty list falls
                            // through to resetting a_4 to 0.
                            List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                            if (services != null && !services.isEmpty()) {
                                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String className = serviceInfo.name;
                                    String message;
                                    // The service must come from com.android.vending and have a
                                    // class name; otherwise the reason is logged and the
                                    // unavailable path follows.
                                    if (!"com.android.vending".equals(packageName) || className == null) {
                                        message = "The device doesn't have valid Play Store.";
                                    } else {
                                        ComponentName componentName = new ComponentName(packageName, className);
                                        Intent intent2 = new Intent(intent);
                                        intent2.setComponent(componentName);
                                        intent2.putExtra("playBillingLibraryVersion", clientImpl.b);
                                        // A successful bind returns without calling b, so success
                                        // is not reported from this method.
                                        if (clientImpl.e.bindService(intent2, clientImpl.g, 1)) {
                                            h.b.b.a.e.e.a.a("BillingClient", "Service was bonded successfully.");
                                            return;
                                        }
                                        message = "Connection to Billing service is blocked.";
                                    }
                                    h.b.b.a.e.e.a.b("BillingClient", message);
                                }
                            }
                            // Putting a_4 back to 0 lets a later startConnection try again, unlike
                            // state 3.
                            clientImpl.a_4 = 0;
                            h.b.b.a.e.e.a.a("BillingClient", "Billing service unavailable on device.");
                            result = r.c;
                        }
                    } else {
                        h.b.b.a.e.e.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                        result = r.d;
                    }
                }
                b(result);
                return;
            }
            j.m.c.g_2.i("playStoreBillingClient");
            throw null;
        }
    }

    /**
     * Purchases with purchaseState other than 4 (a missing state counts as 1) are kept only if
     * productId equals this.sku. Their original JSON must also verify as SHA1withRSA against the
     * key in base64EncodedPublicKey_InApp. A purchase in state 4 is neither kept nor acknowledged.
     * Each kept purchase is then acknowledged.
     */
    public final void handlePurchases(Set<? extends Purchase> set) {
        // All verification finishes before any acknowledgement is sent; the HashSet drops equal
        // purchases.
        Set<Purchase> validPurchases = new HashSet<>(set.size());
        for (Purchase purchase : set) {
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                boolean isValid;
                if (purchase.c.optString("productId").equals(this.sku)) {
                    String base64PublicKey = this.context.getString(R.string.base64EncodedPublicKey_InApp);
                    j.m.c.g_2.d(base64PublicKey, "mContext.getString(R.str…64EncodedPublicKey_InApp)");
                    String signedData = purchase.a;
                    j.m.c.g_2.d(signedData, "purchase.originalJson");
                    String signature = purchase.b;
                    j.m.c.g_2.d(signature, "purchase.signature");
                    j.m.c.g_2.e(base64PublicKey, "base64PublicKey");
                    j.m.c.g_2.e(signedData, "signedData");
                    j.m.c.g_2.e(signature, "signature");
                    boolean verified = false;
                    // Any empty input leaves the purchase unverified without touching the key.
                    if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
                        Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                    } else {
                        // Check the purchase signature against the app's public key
                        PublicKey publicKey;
                        String failure;
                        try {
                            byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                            failure = "Base64 decoding failed.";
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException(e);
                        } catch (InvalidKeySpecException e) {
                            String message = "Invalid key specification: " + e;
                            Log.w("IABUtil/Security", message);
                            throw sneakyThrow(new IOException(message));
                        }
                        byte[] signatureBytes;
                        try {
                            // A signature that is not valid Base64 leaves signatureBytes null, so
                            // verification is skipped and verified stays false.
                            signatureBytes = Base64.decode(signature, 0);
                            failure = "Signature exception.";
                        } catch (IllegalArgumentException e) {
                            signatureBytes = null;
                        }
                        if (signatureBytes != null) {
                            try {
                                Signature verifier = Signature.getInstance("SHA1withRSA");
                                verifier.initVerify(publicKey);
                                verifier.update(signedData.getBytes(Charsets.UTF_8));
                                // Only a true result from verify sets verified; every exception
                                // path leaves it false.
                                if (verifier.verify(signatureBytes)) {
                                    verified = true;
                                } else {
                                    Log.w("IABUtil/Security", "Signature verification failed...");
                                }
                                failure = null;
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeyException e) {
                                failure = "Invalid key specification.";
                            } catch (SignatureException e) {
                            }
                        }
                        if (failure != null) {
                            Log.w("IABUtil/Security", failure);
                        }
                    }
                    isValid = verified;
                } else {
                    isValid = false;
                }
                if (isValid) {
                    validPurchases.add(purchase);
                }
            } else if (purchase.c.optInt("purchaseState", 1) != 4) {
                AppUtils.toastResource(this.context, R.string.msgOrderError);
            } else {
                // For state 4, the productId is logged as a pending purchase and a pending toast
                // is shown.
                StringBuilder message = new StringBuilder("Received a pending purchase of SKU: ");
                message.append(purchase.c.optString("productId"));
                Log.d("BillingRepository", message.toString());
                AppUtils.toastResource(this.context, R.string.msgOrderPending);
            }
        }
        // Walks a list copy of the set, in HashSet order.
        for (Purchase validPurchase : CollectionsKt.toList(validPurchases)) {
            JSONObject purchaseJson = validPurchase.c;
            // Reads "token" and falls back to "purchaseToken". If both are missing, optString
            // yields "", which takes the empty-token branch below when the client check passes.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken != null) {
                h.a.a.a.a acknowledgeParams = new h.a.a.a.a();
                acknowledgeParams.a = purchaseToken;
                j.m.c.g_2.d(acknowledgeParams, "AcknowledgePurchaseParam…  .purchaseToken).build()");
                h.a.a.a.c billingClient = this.playStoreBillingClient;
                if (billingClient != null) {
                    g_2 result;
                    AcknowledgeListener listener = new AcknowledgeListener(this);
                    d clientImpl = (d) billingClient;
                    // Each branch that sends no request calls the listener once with the chosen
                    // result. A non-null Future from clientImpl.d skips that call through
                    // continue.
                    if (!clientImpl.a()) {
                        result = r.l;
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        h.b.b.a.e.e.a.b("BillingClient", "Please provide a valid purchase token.");
                        result = r.i;
                    } else if (!clientImpl.l) {
                        result = r.b;
                    } else if (clientImpl.d(new z(clientImpl, acknowledgeParams, listener), (long) 30000, new a0(listener)) != null) {
                        continue;
                    } else {
                        result = clientImpl.b();
                    }
                    listener.a(result);
                } else {
                    j.m.c.g_2.i("playStoreBillingClient");
                    throw null;
                }
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    /**
     * Reads owned in-app purchases synchronously, blocking the calling thread for up to 5000 ms on
     * the Future. Whatever list comes back is run through handlePurchases, so owned purchases are
     * verified and acknowledged in the same way as new ones.
     */
    public final void queryPurchases() {
        Set purchases = new HashSet();
        h.a.a.a.c billingClient = this.playStoreBillingClient;
        if (billingClient != null) {
            Purchase.PurchasesResult purchasesResult;
            d clientImpl = (d) billingClient;
            if (!clientImpl.a()) {
                purchasesResult = new Purchase.PurchasesResult(r.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                h.b.b.a.e.e.a.b("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new Purchase.PurchasesResult(r.f, null);
            } else {
                Future future = clientImpl.d(new k(clientImpl, "inapp"), (long) 5000, null);
                try {
                    // A timeout or cancellation becomes r.m. Any other exception becomes r.j, and
                    // that includes the NullPointerException thrown here when clientImpl.d returns
                    // null.
                    purchasesResult = (Purchase.PurchasesResult) future.get(5000, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    purchasesResult = new Purchase.PurchasesResult(r.m, null);
                } catch (Exception e) {
                    purchasesResult = new Purchase.PurchasesResult(r.j, null);
                }
            }
            j.m.c.g_2.d(purchasesResult, "playStoreBillingClient.q…lingClient.SkuType.INAPP)");
            List<Purchase> list = purchasesResult.a;
            // With a null list, handlePurchases gets an empty set and does nothing.
            if (list != null) {
                purchases.addAll(list);
            }
            handlePurchases(purchases);
            return;
        }
        j.m.c.g_2.i("playStoreBillingClient");
        throw null;
    }

    @Override
    public void c() {
        // A call to c reconnects by starting the connection again.
        startConnection();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is rethrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
