package unnamed;

public abstract class ModifierExtensionsKt {
    /**
     * Appends the modifier to the chain, so it applies after those already added.
     */
    public static final UiModifier clipToOutline(UiModifier modifier, boolean enabled) {
        return modifier.then(new ClipToOutlineModifier(enabled));
    }

    public static final UiModifier enabled(UiModifier modifier, boolean enabled) {
        return modifier.then(new EnabledModifier(enabled));
    }
}
