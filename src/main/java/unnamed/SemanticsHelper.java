package unnamed;

public abstract class SemanticsHelper {
    /**
     * Fills a new Business through function1 before wrapping it, so the modifier gets the
     * configured state.
     */
    public static final UiModifier semantics(UiModifier modifier, UnaryFunction function1) {
        Business business = new Business();
        function1.invoke(business);
        return modifier.then(new SemanticsModifierElement(business));
    }
}
