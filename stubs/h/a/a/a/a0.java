// Stand-in for Play Billing's acknowledge timeout task (minified name h.a.a.a.a0): no Play Store here.
package h.a.a.a;

public final class a0 implements Runnable {
    private final b listener;

    public a0(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.m);
    }
}
