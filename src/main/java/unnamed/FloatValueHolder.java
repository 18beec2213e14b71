/*
 * A mutable holder for one float, which starts at 0 unless a value is passed in.
 */
package unnamed;

public class FloatValueHolder {
    public float value = 0.0f;

    public FloatValueHolder() {
    }

    /**
     * This constructor routes through setValue, so a subclass override of it also runs during
     * construction.
     */
    public FloatValueHolder(float value) {
        setValue(value);
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
