/*
 * Singleton notice event for a deleted action that carries no data, so any two instances compare
 * equal and share one fixed hash.
 */
package unnamed;

public final class ActionDeleted extends Object implements NoticeEvent {
    public static final int $stable = 0;
    public static final ActionDeleted INSTANCE;

    static {
        ActionDeleted obj = new ActionDeleted();
        INSTANCE = obj;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ActionDeleted)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The fixed value keeps hashCode consistent with equals, which treats every ActionDeleted
        // object as equal.
        return -935912652;
    }

    @Override
    public String toString() {
        return "ActionDeleted";
    }
}
