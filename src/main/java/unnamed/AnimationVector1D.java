/*
 * Holds one mutable float as a one-element animation vector, in which index 0 is the only slot
 * that reads and writes through to value. The get$, set$, reset$ and newVector$ methods give the
 * AnimationVector contract over that single value, and equals and hashCode look only at value.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public static final int $stable = 8;
    public float value;
    public final int size;

    public AnimationVector1D(float value) {
        super(null);
        this.value = value;
        this.size = 1;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof AnimationVector1D) && ((AnimationVector1D) other).value == this.value;
    }

    @Override // unnamed.AnimationVector
    public float get$animation_core(int index) {
        // Any index other than 0 reads as 0 rather than failing, so callers looping to a larger
        // size get zeros.
        return index == 0 ? this.value : 0.0F;
    }

    @Override // unnamed.AnimationVector
    public int getSize$animation_core() {
        return this.size;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override // unnamed.AnimationVector
    public AnimationVector1D newVector$animation_core() {
        return new AnimationVector1D(0.0F);
    }

    @Override // unnamed.AnimationVector
    public void reset$animation_core() {
        this.value = 0.0F;
    }

    @Override // unnamed.AnimationVector
    public void set$animation_core(int index, float value) {
        // Writes to any index other than 0 are dropped without error.
        if (index == 0) {
            this.value = value;
        }
    }

    public final void setValue$animation_core(float value) {
        this.value = value;
    }

    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
