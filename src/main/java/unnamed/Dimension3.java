/*
 * Dimension type whose shown variant, PxDimension, holds a pixel count that must be positive. Zero
 * and negative values go to Logger5.throwIllegalArgument during construction. Equality, hash code
 * and string form all come from px alone.
 */
package unnamed;

public abstract class Dimension3 {

    public static final class PxDimension extends Dimension3 {
        public final int px;

        public PxDimension(int i) {
            super(null);
            this.px = i;
            if (i <= 0) {
                Logger5.throwIllegalArgument("px must be > 0.");
                // not reached; the call above throws
                throw null;
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PxDimension) && this.px == ((PxDimension) obj).px;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Equal instances share px, so returning px keeps hashCode consistent with equals;
            // PxDimension(12) hashes to 12.
            return this.px;
        }

        @Override // java.lang.Object
        public String toString() {
            return String.valueOf(this.px);
        }
    }

    public Dimension3(ConstructorMarker marker) {
    }
}
