package unnamed;

/**
 * The marker parameter keeps this constructor apart from any other; it carries no data.
 */
public final class StandardsProvider {
    public StandardsProvider(ConstructorMarker marker) {
    }

    public final BoundedLong getDefault() {
        return BoundedLong.UNLIMITED;
    }

    /**
     * The Iso standard maps to the half-range limit and the default to no limit.
     */
    public final BoundedLong getIso() {
        return BoundedLong.LIMIT_HALF_RANGE;
    }
}
