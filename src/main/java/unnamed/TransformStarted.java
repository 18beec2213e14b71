package unnamed;

/**
 * A stateless marker whose every instance equals every other TransformStarted. It returns a fixed
 * hash code and prints its class name, so the shared INSTANCE and any newly constructed one behave
 * identically in comparisons and collections.
 */
public final class TransformStarted extends me.saket.telephoto.zoomable.internal.e {
    public static final TransformStarted INSTANCE = new TransformStarted(null);
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformStarted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1086331737;
    }

    @Override
    public String toString() {
        return "TransformStarted";
    }

    public TransformStarted(ConstructorMarker marker) {
        super(marker);
    }
}
