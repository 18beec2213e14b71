package unnamed;

public abstract class FocusModifiers {
    public static final Modifier2 onFocusChanged(final Modifier2 modifier2, final Lambda1 onChanged) {
        return modifier2.then(new FocusChangeElement(onChanged));
    }
}
