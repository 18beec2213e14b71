package unnamed;

/**
 * A BooleanProvider that always returns the value given at construction.
 */
public final class BooleanValue implements BooleanProvider {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public Boolean getValue() {
        return Boolean.valueOf(this.value);
    }
}
