/*
 * Shows a purchase screen: it loads an ad, obtains the shared BillingRepository, stores a newly
 * built d client in the repository's playStoreBillingClient field, starts the connection, and
 * wires btnAction to buy the repository's sku. The click handler looks up that SKU's SkuDetails,
 * checks it, fills an f_2 parameter object, tests client flags, builds a Bundle of extras, runs a
 * Callable through client.d with a 5000 ms limit, and starts ProxyBillingActivity with the
 * returned BUY_INTENT. Outcomes that stop the purchase are passed to client.d.b.a_4.a. onDestroy
 * tears the client down and relies on onCreateView having set mBilling, and an options menu adds
 * an exit item that finishes the host activity.
 */
package info.dodata.voicerecorder.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdView;

import app.recorder.core.billing.BillingRepository;
import app.databinding.AdBaseBinding;
import app.util.AppUtils;

import info.dodata.voicerecorder.R;

import h.a.a.a.d;
import h.a.a.a.d0;
import h.a.a.a.e0;
import h.a.a.a.f_2;
import h.a.a.a.j_2;
import h.a.a.a.q;
import h.a.a.a.r;

import j.m.c.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class FragmentBuy extends Fragment {
    /**
     * Assigned in onCreateView before any read; each later read falls to a throw if it is still
     * null.
     */
    public AdBaseBinding binding;
    /**
     * Reference to the shared repository, read again by the click listener and by onDestroy, so
     * both depend on onCreateView having run first.
     */
    public BillingRepository mBilling;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        g_2.e(layoutInflater, "inflater");
        // attachToParent is false; the container only supplies layout parameters and the fragment
        // machinery attaches the returned root.
        ViewDataBinding viewDataBinding1 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_buy, (ViewGroup) viewGroup, false);
        g_2.d(viewDataBinding1, "DataBindingUtil.inflate(…ontainer, false\n        )");
        this.binding = (AdBaseBinding) viewDataBinding1;
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        AdBaseBinding adBaseBinding = this.binding;
        if (adBaseBinding != null) {
            AdView adView = adBaseBinding.adView;
            g_2.d(adView, "binding.adView");
            AppUtils.loadAds(adView);
            BillingRepository.Companion companion = BillingRepository.Companion;
            FragmentActivity mContext = AppUtils.getActivityOf(this);
            // The skuRegisterApp string and the activity only reach the repository when a new
            // instance is constructed below.
            String string = getString(R.string.skuRegisterApp);
            g_2.d(string, "getString(R.string.skuRegisterApp)");
            g_2.e(mContext, "mContext");
            g_2.e(string, "purchaseItem");
            // Double-checked creation: instance is read without a lock, then read again inside
            // synchronized(companion) before constructing. Once it is set, later fragments reuse
            // it, and the activity and SKU string they pass are not used.
            BillingRepository billingRepository = BillingRepository.instance;
            if (billingRepository == null) {
                synchronized (companion) {
                    billingRepository = BillingRepository.instance;
                    if (billingRepository == null) {
                        billingRepository = new BillingRepository(mContext, string, null);
                        BillingRepository.instance = billingRepository;
                    }
                }
            }
            this.mBilling = billingRepository;
            if (billingRepository != null) {
                Context context = billingRepository.context;
                // A repository without a context ends at the IllegalArgumentException further
                // down, and no client is built.
                if (context != null) {
                    // Builds a new d from the repository's context, with the repository as the
                    // third argument, and stores it as playStoreBillingClient. This overwrites any
                    // client stored by an earlier onCreateView on the same shared repository.
                    d billingClient = new d(null, context, billingRepository);
                    g_2.d(billingClient, "BillingClient\n          …is)\n             .build()");
                    billingRepository.playStoreBillingClient = (h.a.a.a.c) billingClient;
                    BillingRepository billingRepository2 = this.mBilling;
                    if (billingRepository2 != null) {
                        // startConnection is called only after the new client has been stored.
                        billingRepository2.startConnection();
                        AdBaseBinding adBaseBinding2 = this.binding;
                        if (adBaseBinding2 != null) {
                            adBaseBinding2.btnAction.setOnClickListener(new View.OnClickListener() {
                                // Launches the purchase flow for the configured SKU
                                @Override
                                public final void onClick(View view) {
                                    FragmentBuy fragmentBuy = FragmentBuy.this;
                                    BillingRepository billingRepository3 = fragmentBuy.mBilling;
                                    if (billingRepository3 != null) {
                                        Activity activity = AppUtils.getActivityOf(fragmentBuy);
                                        g_2.e(activity, "activity");
                                        // The SKU comes from the repository's own sku field, which
                                        // may be the string from whichever fragment first created
                                        // the instance. When the map has no entry for it, the
                                        // click does nothing.
                                        SkuDetails skuDetails = billingRepository3.skuDetailsMap.get(billingRepository3.sku);
                                        if (skuDetails == null) {
                                            return;
                                        }
                                        // The list holds one entry that was just checked for null,
                                        // so the empty and null checks pass and the size > 1 block
                                        // is skipped. The type and package checks only take effect
                                        // for two or more entries.
                                        ArrayList<SkuDetails> skuDetails2 = new ArrayList<>();
                                        skuDetails2.add(skuDetails);
                                        if (skuDetails2.isEmpty()) {
                                            throw new IllegalArgumentException("SkuDetails must be provided.");
                                        }
                                        int count = skuDetails2.size();
                                        for (int index = 0; index < count; index++) {
                                            if (skuDetails2.get(index) == null) {
                                                throw new IllegalArgumentException("SKU cannot be null.");
                                            }
                                        }
                                        if (skuDetails2.size() > 1) {
                                            SkuDetails first = skuDetails2.get(0);
                                            String firstType = first.getType();
                                            int typeCount = skuDetails2.size();
                                            for (int index = 0; index < typeCount; index++) {
                                                SkuDetails other = skuDetails2.get(index);
                                                // Two SKUs pass if either type is "play_pass_subs"
                                                // or the types match: "inapp" with "subs" throws,
                                                // while "inapp" with "play_pass_subs" passes. Index
                                                // 0 compares the first SKU with itself and always
                                                // passes.
                                                if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                                        && !firstType.equals(other.getType())) {
                                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                                }
                                            }
                                            // Package names come from each SKU's c(), with the
                                            // same "play_pass_subs" exemption as the type check.
                                            String firstPackage = first.c();
                                            int packageCount = skuDetails2.size();
                                            for (int index = 0; index < packageCount; index++) {
                                                SkuDetails other = skuDetails2.get(index);
                                                if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                                        && !firstPackage.equals(other.c())) {
                                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                                }
                                            }
                                        }
                                        f_2 billingFlowParams = new f_2();
                                        // Only a depends on the SKU: it is true when the first
                                        // SKU's c() is non-empty. The other fields are fixed here
                                        // to null, 0, false and the one-item list.
                                        billingFlowParams.a = !skuDetails2.get(0).c().isEmpty();
                                        billingFlowParams.b = null;
                                        billingFlowParams.e = null;
                                        billingFlowParams.c = null;
                                        billingFlowParams.d = null;
                                        billingFlowParams.f = 0;
                                        billingFlowParams.g = skuDetails2;
                                        billingFlowParams.h = false;
                                        g_2.d(billingFlowParams, "BillingFlowParams.newBui…tails(skuDetails).build()");
                                        // Without a stored playStoreBillingClient the click ends
                                        // in the throw below instead of reaching the billing code.
                                        h.a.a.a.c cVar = billingRepository3.playStoreBillingClient;
                                        if (cVar == null) {
                                            g_2.i("playStoreBillingClient");
                                            throw null;
                                        }
                                        d client = (d) cVar;
                                        h.a.a.a.g_2 result;
                                        // When client.a() is false, result becomes r.l and is
                                        // reported at the end of the listener; nothing is
                                        // launched.
                                        if (!client.a()) {
                                            result = r.l;
                                        } else {
                                            // Copies g so the code below reads skuList. The first
                                            // entry decides the item type, the package name and
                                            // the argument for the callable.
                                            ArrayList skuList = new ArrayList<>();
                                            skuList.addAll(billingFlowParams.g);
                                            SkuDetails firstSku = (SkuDetails) skuList.get(0);
                                            String skuType = firstSku.getType();
                                            // A "subs" SKU with client.h_3 false logs that
                                            // subscriptions are unsupported and reports r.n.
                                            if (skuType.equals("subs") && !client.h_3) {
                                                h.b.b.a.e.e.a.b("BillingClient", "Current client doesn't support subscriptions.");
                                                result = r.n;
                                            } else {
                                                String skuToReplace = billingFlowParams.c;
                                                // skuToReplace is c, which is set to null above, so
                                                // this listener never takes this branch or builds
                                                // the e0 callable further down.
                                                if (skuToReplace != null && !client.i) {
                                                    h.b.b.a.e.e.a.b("BillingClient",
                                                            "Current client doesn't support subscriptions update.");
                                                    result = r.o;
                                                } else if ((billingFlowParams.h || billingFlowParams.b != null || billingFlowParams.e != null
                                                        || billingFlowParams.f != 0 || billingFlowParams.a) && !client.k) {
                                                    // Reached when any of h, b, e, a non-zero f, or a is
                                                    // set while client.k is false. With the values set
                                                    // above only a can be true, so a SKU with a
                                                    // non-empty package name and client.k false reports
                                                    // r.g.
                                                    h.b.b.a.e.e.a.b("BillingClient",
                                                            "Current client doesn't support extra params for buy intent.");
                                                    result = r.g;
                                                } else {
                                                    // More than one SKU needs client.p; otherwise
                                                    // control drops to the "multi-item" log and r.p.
                                                    if (skuList.size() <= 1 || client.p) {
                                                        // Joins String.valueOf of each SKU with ", " between
                                                        // entries and none after the last; two entries A and
                                                        // B give "A, B". The text is used only in log
                                                        // messages.
                                                        String skuNames = "";
                                                        for (int index = 0; index < skuList.size(); index++) {
                                                            String prefix = String.valueOf(skuNames);
                                                            String item = String.valueOf(skuList.get(index));
                                                            skuNames = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item).toString();
                                                            if (index < skuList.size() - 1) {
                                                                skuNames = String.valueOf(skuNames).concat(", ");
                                                            }
                                                        }
                                                        h.b.b.a.e.e.a.a("BillingClient",
                                                                new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length())
                                                                .append("Constructing buy intent for ").append(skuNames)
                                                                .append(", item type: ").append(skuType).toString());
                                                        h.a.a.a.g_2 errorResult;
                                                        Callable callable;
                                                        // With client.k true, a Bundle of extras is built
                                                        // and passed to d0; otherwise e0 or j_2 is built
                                                        // with no Bundle.
                                                        if (client.k) {
                                                            boolean pendingSupported = client.l;
                                                            boolean pendingEnabled = client.q;
                                                            String libraryVersion = client.b;
                                                            Bundle extraParams = new Bundle();
                                                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                                            int prorationMode = billingFlowParams.f;
                                                            if (prorationMode != 0) {
                                                                extraParams.putInt("prorationMode", prorationMode);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                                extraParams.putString("accountId", billingFlowParams.b);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.e)) {
                                                                extraParams.putString("obfuscatedProfileId", billingFlowParams.e);
                                                            }
                                                            if (billingFlowParams.h) {
                                                                extraParams.putBoolean("vr", true);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                                extraParams.putStringArrayList("skusToReplace",
                                                                        new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.c})));
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                                                extraParams.putString("oldSkuPurchaseToken", billingFlowParams.d);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                extraParams.putString("oldSkuPurchaseId", null);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                extraParams.putString("paymentsPurchaseParams", null);
                                                            }
                                                            // enablePendingPurchases is added only when client.l
                                                            // and client.q are both true.
                                                            if (pendingSupported && pendingEnabled) {
                                                                extraParams.putBoolean("enablePendingPurchases", true);
                                                            }
                                                            // offerIdTokens, offerIds and offerTypes get one
                                                            // entry per SKU, even an empty one, so positions
                                                            // line up with skuList. skuDetailsTokens skips empty
                                                            // tokens and can be shorter.
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            int skuCount = skuList.size();
                                                            boolean hasOfferIdToken = false;
                                                            boolean hasOfferId = false;
                                                            boolean hasOfferType = false;
                                                            for (int index = 0; index < skuCount; index++) {
                                                                SkuDetails sku = (SkuDetails) skuList.get(index);
                                                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                                    skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                                }
                                                                // The offer token is read by parsing the raw string
                                                                // sku.a again, while the other fields come from
                                                                // sku.b; a parse failure leaves "" for that SKU.
                                                                String originalJson = sku.a;
                                                                String offerIdToken = "";
                                                                try {
                                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                                } catch (JSONException ignored) {
                                                                    // an unparsable entry keeps an empty offer token
                                                                }
                                                                String offerId = sku.b.optString("offer_id");
                                                                int offerType = sku.b.optInt("offer_type");
                                                                offerIdTokens.add(offerIdToken);
                                                                // Each flag turns true if any SKU has a value, and
                                                                // then the whole list goes in. For offer types [0,
                                                                // 2], hasOfferType is true and both 0 and 2 are
                                                                // sent.
                                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                hasOfferType |= offerType != 0;
                                                            }
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (hasOfferIdToken) {
                                                                // Offer tokens with client.n false report r.h and
                                                                // return before any request is made.
                                                                if (!client.n) {
                                                                    errorResult = r.h;
                                                                    client.d.b.a_4.a(errorResult, null);
                                                                    return;
                                                                }
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            }
                                                            if (hasOfferId) {
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }
                                                            if (hasOfferType) {
                                                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }
                                                            boolean hasSkuPackageName;
                                                            // hasSkuPackageName feeds the apiVersion choice
                                                            // below.
                                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                                extraParams.putString("skuPackageName", firstSku.c());
                                                                hasSkuPackageName = true;
                                                            } else {
                                                                hasSkuPackageName = false;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                extraParams.putString("accountName", null);
                                                            }
                                                            // The first SKU goes to d0 directly; only entries
                                                            // from index 1 on fill additionalSkus and
                                                            // additionalSkuTypes, so three SKUs give lists of
                                                            // two.
                                                            if (skuList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                                for (int index = 1; index < skuList.size(); index++) {
                                                                    additionalSkus.add(((SkuDetails) skuList.get(index)).getSku());
                                                                    additionalSkuTypes.add(((SkuDetails) skuList.get(index)).getType());
                                                                }
                                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                            // A PROXY_PACKAGE extra on the activity's intent is
                                                            // forwarded along with that package's versionName,
                                                            // read through client.e's PackageManager. An
                                                            // uninstalled package records the text "package not
                                                            // found" instead of failing.
                                                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                                String proxyPackage = activity.getIntent()
                                                                        .getStringExtra("PROXY_PACKAGE");
                                                                extraParams.putString("proxyPackage", proxyPackage);
                                                                try {
                                                                    extraParams.putString("proxyPackageVersion",
                                                                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                    extraParams.putString("proxyPackageVersion", "package not found");
                                                                }
                                                            }
                                                            // Picks 15 when client.o is true and the first SKU
                                                            // has a package name, else 9 when client.l is true,
                                                            // else 7 when h is true, else 6. With h false as set
                                                            // above, client.o false and client.l false give 6.
                                                            int apiVersion = client.o && hasSkuPackageName ? 15 : client.l ? 9 : billingFlowParams.h ? 7 : 6;
                                                            callable = new d0(client, apiVersion, firstSku, skuType, billingFlowParams, extraParams);
                                                        } else {
                                                            // With c null, this listener always builds j_2 from
                                                            // the client, the first SKU and its type.
                                                            callable = skuToReplace != null ? new e0(client, billingFlowParams, firstSku) : new j_2(client, firstSku, skuType);
                                                        }
                                                        // The callable is submitted with a 5000 ms limit and
                                                        // then awaited with the same limit, so the click
                                                        // handler can wait up to 5 seconds on the UI thread.
                                                        Future future = client.d(callable, 5000L, null);
                                                        try {
                                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                            int responseCode = h.b.b.a.e.e.a.d(response, "BillingClient");
                                                            String debugMessage = h.b.b.a.e.e.a.e(response, "BillingClient");
                                                            // A non-zero value from the response causes a log
                                                            // entry and a new g_2 carrying that value and the
                                                            // debug text, reported without starting any
                                                            // activity.
                                                            if (responseCode != 0) {
                                                                h.b.b.a.e.e.a.b("BillingClient",
                                                                        new StringBuilder(52)
                                                                        .append("Unable to buy item, Error response code: ").append(responseCode)
                                                                        .toString());
                                                                h.a.a.a.g_2 failure = new h.a.a.a.g_2();
                                                                failure.a = responseCode;
                                                                failure.b = debugMessage;
                                                                client.d.b.a_4.a(failure, null);
                                                                return;
                                                            }
                                                            // Only a zero code reaches here; the PendingIntent
                                                            // under BUY_INTENT is handed to the billing
                                                            // library's ProxyBillingActivity, which is started
                                                            // from the host activity.
                                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                            intent.putExtra("BUY_INTENT",
                                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                            activity.startActivity(intent);
                                                        } catch (TimeoutException | CancellationException e) {
                                                            // A timeout or cancellation reports r.m; any other
                                                            // exception, such as a missing BUY_INTENT that fails
                                                            // the launch, reports r.l below. Both paths log the
                                                            // SKU names.
                                                            h.b.b.a.e.e.a.b("BillingClient",
                                                                    new StringBuilder(String.valueOf(skuNames).length() + 68)
                                                                    .append("Time out while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                            errorResult = r.m;
                                                            client.d.b.a_4.a(errorResult, null);
                                                            return;
                                                        } catch (Exception e) {
                                                            h.b.b.a.e.e.a.b("BillingClient",
                                                                    new StringBuilder(String.valueOf(skuNames).length() + 69)
                                                                    .append("Exception while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                            errorResult = r.l;
                                                            client.d.b.a_4.a(errorResult, null);
                                                            return;
                                                        }
                                                        // The success path returns without calling
                                                        // client.d.b.a_4.a; only failing and unsupported
                                                        // paths report there.
                                                        h.a.a.a.g_2 okResult = r.k;
                                                        return;
                                                    }
                                                    h.b.b.a.e.e.a.b("BillingClient",
                                                            "Current client doesn't support multi-item purchases.");
                                                    result = r.p;
                                                }
                                            }
                                        }
                                        // Shared exit for the branches that only set result: r.l,
                                        // r.n, r.o, r.g or r.p.
                                        client.d.b.a_4.a(result, null);
                                    } else {
                                        // mBilling unset at click time ends in the throw below.
                                        g_2.i("mBilling");
                                        throw null;
                                    }
                                }
                            });
                            AdBaseBinding adBaseBinding3 = this.binding;
                            if (adBaseBinding3 != null) {
                                TextView textView = adBaseBinding3.tvPro;
                                g_2.d(textView, "binding.tvPro");
                                // Lets links inside the tvPro text be clicked.
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                AdBaseBinding adBaseBinding4 = this.binding;
                                if (adBaseBinding4 != null) {
                                    return adBaseBinding4.getRoot();
                                }
                                g_2.i("binding");
                                throw null;
                            }
                            g_2.i("binding");
                            throw null;
                        }
                        g_2.i("binding");
                        throw null;
                    }
                    g_2.i("mBilling");
                    throw null;
                }
                // Thrown when the shared repository has no context, before any client or click
                // listener is set up.
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            g_2.i("mBilling");
            throw null;
        }
        g_2.i("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        // If onCreateView never assigned mBilling or the client, this method ends at a throw and
        // super.onDestroy is not reached.
        BillingRepository billingRepository = this.mBilling;
        if (billingRepository != null) {
            h.a.a.a.c cVar = billingRepository.playStoreBillingClient;
            if (cVar != null) {
                // Ends the billing client connection
                d client = (d) cVar;
                try {
                    // client.d.a() runs first, before the connection object is marked and the
                    // service is unbound.
                    client.d.a();
                    q connection = client.g;
                    if (connection != null) {
                        // Under the lock on connection.a_4, c_3 is cleared and b set to true, so
                        // code holding the same lock sees both changes together.
                        synchronized (connection.a_4) {
                            connection.c_3 = null;
                            connection.b = true;
                        }
                    }
                    // Unbinds only when both g and f are set, then clears g; f is cleared either
                    // way.
                    if (client.g != null && client.f != null) {
                        h.b.b.a.e.e.a.a("BillingClient", "Unbinding from service.");
                        client.e.unbindService(client.g);
                        client.g = null;
                    }
                    client.f = null;
                    // shutdownNow interrupts running tasks and drops queued ones; the field is
                    // then nulled so the executor is not reused.
                    ExecutorService executor = client.r_2;
                    if (executor != null) {
                        executor.shutdownNow();
                        client.r_2 = null;
                    }
                } catch (Exception e) {
                    // Teardown errors are logged, not rethrown, so the finally block and
                    // super.onDestroy still run.
                    String message = String.valueOf(e);
                    h.b.b.a.e.e.a.b("BillingClient",
                            new StringBuilder(message.length() + 48).append("There was an exception while ending connection: ").append(message)
                            .toString());
                } finally {
                    // a_4 becomes 3 whether or not teardown threw.
                    client.a_4 = 3;
                }
                // Android requires a fragment's onDestroy to call through to super, and throws
                // SuperNotCalledException otherwise.
                super.onDestroy();
                return;
            }
            g_2.i("playStoreBillingClient");
            throw null;
        }
        g_2.i("mBilling");
        throw null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        g_2.e(menu, "menu");
        g_2.e(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_option_buy, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        g_2.e(menuItem, "item");
        // Only menuMoreExit is handled here; false lets other items go to the default handling.
        if (menuItem.getItemId() != R.id.menuMoreExit) {
            return false;
        }
        // Exit finishes the host activity, not just this fragment.
        AppUtils.getActivityOf(this).finish();
        return true;
    }
}
