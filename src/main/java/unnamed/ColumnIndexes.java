/*
 * Finds a column's index in a statement, trying the bare name first and then the name wrapped in
 * backticks.
 */
package unnamed;

public abstract class ColumnIndexes {
    public static final int columnIndexOf(DatabaseStatement statement, String name) {
        // Both arguments are dereferenced, so null throws NullPointerException at once. Example:
        // for "id" it looks up "id", then "`id`", else returns -1.
        statement.getClass();
        name.getClass();
        int indexCommon = CommonColumnIndexes.columnIndexOfCommon(statement, name);
        if (indexCommon >= 0)
            return indexCommon;
        // Retry with the name quoted in backticks
        int indexBackticks = CommonColumnIndexes.columnIndexOfCommon(statement, "`" + name + "`");
        if (indexBackticks >= 0)
            return indexBackticks;
        return -1;
    }
}
