/*
 * Fold step that keeps the latest FoldModifier element seen and passes the accumulator through
 * unchanged for any other element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModifierFoldOperation implements Function2<Object, ModifierElement, Object> {
    public static final ModifierFoldOperation INSTANCE = new ModifierFoldOperation();

    @Override
    public final Object invoke(Object modifier, ModifierElement element) {
        return element instanceof FoldModifier ? element : modifier;
    }
}
