/*
 * Maps a type-parameter key to a type projection, turning star projections into out-variance
 * projections of their type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class StarProjectionMapper extends kotlin.reflect.jvm.internal.impl.types.r {
    @Override
    public TypeProjection get(TypeSystemContext2 canonicalTypeParameter) {
        StarProjectionHolder starProjectionHolder;
        // Throws NullPointerException for a null argument before any other check.
        canonicalTypeParameter.getClass();
        if (canonicalTypeParameter instanceof StarProjectionHolder) {
            starProjectionHolder = (StarProjectionHolder) canonicalTypeParameter;
        } else {
            starProjectionHolder = null;
        }
        // Any argument that is not a StarProjectionHolder yields null.
        if (starProjectionHolder == null) {
            return null;
        }
        // A star projection becomes an OUT_VARIANCE projection of the same type. Other projections
        // are returned unchanged.
        if (starProjectionHolder.getProjection().isStarProjection()) {
            return new StarTypeProjection(Variance.OUT_VARIANCE, starProjectionHolder.getProjection().getType());
        }
        return starProjectionHolder.getProjection();
    }
}
