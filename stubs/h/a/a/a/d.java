// Stand-in for Play Billing's BillingClientImpl (minified name h.a.a.a.d): no Play Store here.
package h.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c {
    private static final String TAG = "BillingClient";
    private static final String LIBRARY_VERSION = "3.0.0";

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a_4;
    /** Library version sent to the billing service. */
    public final String b;
    /** Delivers purchases-updated broadcasts to the listener. */
    public final v d;
    public final Context e;
    /** The billing service; there is none here, so it stays null. */
    public volatile Object f;
    public q g;
    // Features the billing service would have reported; none without a Play Store
    public boolean h_3;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public ExecutorService r_2;

    private Handler mainHandler;

    public d(Object version, Context context, h_2 purchasesUpdatedListener) {
        this.b = version instanceof String ? (String) version : LIBRARY_VERSION;
        Context appContext = context.getApplicationContext();
        this.e = appContext != null ? appContext : context;
        this.d = new v(this.e, purchasesUpdatedListener);
    }

    @Override
    public boolean a() {
        return a_4 == 2 && f != null && g != null;
    }

    /** The result to report when no background work could be started. */
    public g_2 b() {
        int state = a_4;
        return state == 0 || state == 3 ? r.l : r.j;
    }

    /**
     * Runs the task in the background; if it is still running after timeoutMs it is cancelled and
     * onTimeout runs on the main thread. Returns null when the task could not be started.
     */
    public <T> Future<T> d(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        try {
            if (r_2 == null) {
                r_2 = Executors.newFixedThreadPool(2, runnable -> {
                    Thread thread = new Thread(runnable, "BillingClient-stand-in");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future<T> future = r_2.submit(task);
            runOnMainThread(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    h.b.b.a.e.e.a.b(TAG, "Billing task took too long and was cancelled.");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMs);
            return future;
        } catch (Exception ex) {
            h.b.b.a.e.e.a.b(TAG, "Could not start billing task: " + ex);
            return null;
        }
    }

    /** Runs the action on the main thread after delayMs. */
    final void runOnMainThread(Runnable action, long delayMs) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.postDelayed(action, delayMs);
    }

    /** The answer of a service call made while no billing service is connected. */
    final Bundle serviceMissingBundle() {
        g_2 result = r.l;
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.a);
        bundle.putString("DEBUG_MESSAGE", result.b);
        return bundle;
    }
}
