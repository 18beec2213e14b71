/*
 * Stateless singleton scope whose equals treats every instance of this class as equal. It has a
 * constant hash and a fixed name, so even separately constructed instances compare and hash alike.
 */
package unnamed;

public final class RealDynamicZoomSpecScope implements ZoomSpecScope {
    public static final int $stable = 0;
    public static final RealDynamicZoomSpecScope INSTANCE = new RealDynamicZoomSpecScope();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealDynamicZoomSpecScope)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1666482344;
    }

    @Override
    public String toString() {
        return "RealDynamicZoomSpecScope";
    }
}
