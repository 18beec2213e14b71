/*
 * Creates Compose animation vectors and copies them. The AnimationVector overloads pick the 1D,
 * 2D, 3D or 4D type from how many floats are passed. newInstance asks an existing vector for a
 * fresh one of its own kind. copy and copyFrom then move values index by index, up to the size the
 * vector reports.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;

public abstract class AnimationVectorKt {
    public static final AnimationVector1D AnimationVector(float v1) {
        return new AnimationVector1D(v1);
    }

    public static final AnimationVector2D AnimationVector(float v1, float v2) {
        return new AnimationVector2D(v1, v2);
    }

    public static final AnimationVector3D AnimationVector(float v1, float v2, float v3) {
        return new AnimationVector3D(v1, v2, v3);
    }

    public static final AnimationVector4D AnimationVector(float v1, float v2, float v3, float v4) {
        return new AnimationVector4D(v1, v2, v3, v4);
    }

    /**
     * Starting from newInstance gives the result the same concrete type as the input before each
     * slot is overwritten. For example, a 2D vector (3, 4) yields a separate 2D vector holding 3
     * and 4.
     */
    public static final <T extends AnimationVector> T copy(T vector) {
        T newVector = (T) newInstance(vector);
        int size = newVector.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            newVector.set$animation_core(i, vector.get$animation_core(i));
        }
        return newVector;
    }

    /**
     * The loop runs to the target's size and reads the source at each index, so the source is
     * expected to have at least as many slots as the target.
     */
    public static final <T extends AnimationVector> void copyFrom(T target, T source) {
        int size = target.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            target.set$animation_core(i, source.get$animation_core(i));
        }
    }

    public static final <T extends AnimationVector> T newInstance(T vector) {
        T newVector = (T) vector.newVector$animation_core();
        // getClass() serves only as a null check: a null from newVector$animation_core fails here
        // with a NullPointerException.
        newVector.getClass();
        return newVector;
    }
}
