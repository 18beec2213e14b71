package unnamed;

/**
 * Defines an interface to store a table data object.
 *
 */
public interface TableCell {

    /**
     * Returns the row key.
     *
     * @return The row key.
     */
    Object getRowKey();

    /**
     * Returns the column key.
     *
     * @return The column key.
     */
    Object getColumnKey();

    /**
     * Returns the value.
     *
     * @return The value.
     */
    Object getValue();

    /**
     * It redeclares equals and hashCode, so implementations are expected to compare cells by
     * value.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

}
