package unnamed;

/**
 * Opens a database connection by file name; an implementation reports no connection pool unless it
 * overrides hasConnectionPool.
 */
public interface DatabaseOpener {
    DatabaseConnection open(String fileName);

    static void hasConnectionPool$annotations() {}

    default boolean hasConnectionPool() {
        return false;
    }
}
