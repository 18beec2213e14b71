package unnamed;

/**
 * A boolean value stored as the flag bit {@code mask} of the predefined state.
 */
public final class BooleanFlagModifier extends BooleanNodeBase implements FlagAccessor {
    public final int mask;

    // Applies the default value false when bit 2 of defaultsMask is set.
    public BooleanFlagModifier(int mask, boolean initialValue, int defaultsMask, ConstructorMarker marker) {
        this(mask, (defaultsMask & 2) != 0 ? false : initialValue);
    }

    public void setValueTo$foundation(boolean value, StateHolder bound) {
        StateAccess access = bound.getPredefinedState$foundation();
        // The flag is stored in the bound holder's predefined state, not in this object, so each
        // holder keeps its own value.
        access.updateFlag(mask, value);
    }

    public BooleanFlagModifier(int mask, boolean initialValue) {
        super(initialValue);
        this.mask = mask;
    }

    public final int getMask() {
        return mask;
    }

    @Override
    public Boolean getValueFrom$foundation(StateHolder bound) {
        return bound.getPredefinedState$foundation().getFlag(mask);
    }

    @Override
    public void setValueTo$foundation(Object value, StateHolder bound) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        setValueTo$foundation(((Boolean) value).booleanValue(), bound);
    }
}
