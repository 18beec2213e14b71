/*
 * A size given either directly in dp (DpDimension) or as an Android resource id (ResDimension).
 * Callers tell the two apart by subclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dimension2 {
    public static final int $stable = 0;

    public static final class DpDimension extends Dimension2 {
        public static final int $stable = 0;
        public final float dp;

        public DpDimension(float f, DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
            this.dp = f;
        }

        public final float getDp_D9Ej5fM() {
            return this.dp;
        }
    }

    public static final class ResDimension extends Dimension2 {
        public static final int $stable = 0;
        public final int res;

        public ResDimension(int i) {
            super(null);
            this.res = i;
        }

        public final int getRes() {
            return this.res;
        }
    }

    /**
     * Both subclasses pass null for the marker, and it is never read.
     */
    public Dimension2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
