/*
 * Singleton view state for loading; all LoadingState objects compare equal, hash to one constant
 * and print as "Loading".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingState extends ViewState {
    public static final int $stable = 0;

    public static final LoadingState INSTANCE = new LoadingState(null);

    public LoadingState(DefaultConstructorMarker marker) {
        super(marker);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, which keeps it consistent with the fixed hashCode
        // below.
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1724881012;
    }

    public String toString() {
        return "Loading";
    }
}
