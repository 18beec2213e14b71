package unnamed;

public abstract class TextContextMenuKt {
    /**
     * Appends a ContextMenuComponentsElement carrying biFunction2 after the existing modifiers.
     */
    public static final Modifier2 addTextContextMenuComponentsWithContext(Modifier2 modifier2, BiFunction2 biFunction2) {
        return modifier2.then(new ContextMenuComponentsElement(biFunction2));
    }
}
