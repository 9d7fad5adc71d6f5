// Stands in for Room's CursorUtil (R8 name g.r.m): a column's index, or an error when it is missing.
package g.r;

import android.database.Cursor;

public final class m {
    private m() {
    }

    public static int v(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
