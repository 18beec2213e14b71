/*
 * View state labelled "Initial". Any two InitialState objects compare equal and share one fixed
 * hash code, so the INSTANCE matches by equality.
 */
package unnamed;

public final class InitialState extends ViewState {
    public static final int $stable = 0;
    public static final InitialState INSTANCE = new InitialState(null);

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialState)) return false;
        return true;
    }

    public int hashCode() {
        return -113189484;
    }

    public String toString() {
        return "Initial";
    }

    public InitialState(ConstructorMarker marker) {
        super(marker);
    }

}
