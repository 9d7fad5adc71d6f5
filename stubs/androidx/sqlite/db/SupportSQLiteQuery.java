// Stands in for androidx.sqlite's SupportSQLiteQuery: a query's SQL and its arguments.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    Object[] getArgs();
}
