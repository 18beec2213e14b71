/*
 * Singleton navigation key meaning "Back", with equality decided by type alone, so any BackKey
 * equals any other, all share one fixed hash code, and toString gives "Back".
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class BackKey extends NavigationKey {

    public static final BackKey INSTANCE;
    public static final int $stable = 0;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 2061220646;
    }

    public String toString() {
        return "Back";
    }

    public BackKey(DefaultConstructorMarker marker) {
        super(marker);
    }


    static {
        // INSTANCE is built once in the static initializer, passing a null marker through to
        // NavigationKey.
        INSTANCE = new BackKey(null);
    }

}
