// Stand-in for Play Billing's SKU-details timeout task (minified name h.a.a.a.w): no Play Store here.
package h.a.a.a;

public final class w implements Runnable {
    private final i_2 listener;

    public w(i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.m, null);
    }
}
