package unnamed;

public final class ModifierMerger implements Function22 {
    public static final ModifierMerger INSTANCE = new ModifierMerger();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Modifier5) obj, (Modifier5) obj2);
    }

    public final Modifier5 invoke(Modifier5 acc, Modifier5 element) {
        Modifier5 modifierApplyNodes;
        // Modifier4 elements are skipped; any other element is chained onto the accumulator.
        Modifier5 modifierApplyToNodes = !(element instanceof Modifier4) ? element : null;
        // If then returns null, acc is kept, so the fold yields null only when acc is null.
        return (modifierApplyToNodes == null || (modifierApplyNodes = acc.then(modifierApplyToNodes)) == null) ? acc : modifierApplyNodes;
    }
}
