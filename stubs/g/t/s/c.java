// Stands in for Room's StringUtil (R8 name g.t.s.c): appends count "?" placeholders.
package g.t.s;

public final class c {
    private c() {
    }

    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
