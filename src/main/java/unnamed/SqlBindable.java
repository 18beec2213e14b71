package unnamed;

/**
 * Provides an SQL statement and the arguments to bind to it.
 */
public interface SqlBindable {

    /**
     * @return The number of arguments this would like to bind.
     */
    int getArgCount();

    /**
     * @return A String containing an SQL statement with placeholders for arguments.
     */
    String getSql();

    /**
     * Binds the contained SQL statement and arguments to the provided {@link SqlStatement}
     *
     * @param statement the statement to which to bind the contained SQL and arguments
     */
    void bindTo(SqlStatement statement);
}
