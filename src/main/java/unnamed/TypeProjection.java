/*
 * A type argument's variance, its type, its star-projection flag, and refinement with a given
 * refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeProjection extends TypeProjectionBase {
    Variance getProjectionKind();

    ClassifierNode getType();

    boolean isStarProjection();

    TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner);
}
