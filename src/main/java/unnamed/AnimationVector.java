package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds a fixed number of float values that an animation works on.
 */
public abstract class AnimationVector {
    /**
     * Subclasses fix the size; values are read and written by index in the range from 0 to size
     * minus 1.
     */
    public static final int $stable = 0;

    /**
     * The marker parameter keeps the constructor from being called as an ordinary no-argument
     * constructor.
     */
    public AnimationVector(DefaultConstructorMarker marker) {}

    /**
     * Returns the number of values in this vector.
     */
    public abstract int getSize$animation_core();

    /**
     * Gets the value at [index].
     */
    public abstract float get$animation_core(int index);

    /**
     * Sets the [value] at a given [index].
     */
    public abstract void set$animation_core(int index, float value);

    /**
     * Resets this vector.
     */
    public abstract void reset$animation_core();

    /**
     * Creates a new vector of the same type.
     */
    public abstract AnimationVector newVector$animation_core();
}
