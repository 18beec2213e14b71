package unnamed;

/**
 * Stateless list marker; all instances compare equal.
 */
public final class ReadUpToHereItem extends CommentListItem {
    public static final int $stable = 0;
    public static final ReadUpToHereItem INSTANCE = new ReadUpToHereItem(null);

    public ReadUpToHereItem(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ReadUpToHereItem equals any other.
        return obj instanceof ReadUpToHereItem;
    }

    @Override
    public int hashCode() {
        // Constant hash keeps equal instances consistent with equals.
        return -644034282;
    }

    @Override
    public String toString() {
        return "ReadUpToHereItem";
    }
}
