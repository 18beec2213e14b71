package unnamed;


import androidx.compose.runtime.State;
/**
 * A State that always returns the value given at construction.
 */
public final class BooleanValue implements State {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public Boolean getValue() {
        return Boolean.valueOf(this.value);
    }
}
