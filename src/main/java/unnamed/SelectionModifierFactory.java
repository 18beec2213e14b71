package unnamed;

public abstract class SelectionModifierFactory {
    public static final UiModifier makeSelectionModifier(SelectionRegistry selectionRegistry, long id, ValueProvider provider) {
        // Forwards to the default selection modifier with the same registry, id and provider.
        return SelectionModifierKt.makeDefaultSelectionModifier(selectionRegistry, id, provider);
    }
}
