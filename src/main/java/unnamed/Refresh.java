/*
 * Singleton comment-menu event that carries no data.
 */
package unnamed;

public final class Refresh implements CommentMenuEvent {
    public static final int $stable = 0;
    public static final Refresh INSTANCE = new Refresh();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Refresh equals any other and shares the constant hashCode, so even a second instance
        // behaves like INSTANCE in maps and sets.
        if (!(other instanceof Refresh)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -78573777;
    }

    @Override
    public String toString() {
        return "Refresh";
    }
}
