// Stands in for androidx.sqlite's SupportSQLiteQuery (R8 name g.v.a.e_2): a query's SQL and its arguments.
package g.v.a;

public interface e_2 {
    String getSql();

    Object[] getArgs();
}
