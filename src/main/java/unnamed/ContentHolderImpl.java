/*
 * ModifierLocal whose default value comes from the given factory, passed to the superclass with
 * null as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.modifier.ModifierLocal;

public final class ContentHolderImpl extends ModifierLocal {
    public static final int $stable = 0;

    public ContentHolderImpl(Function0 factory) {
        super(factory, null);
    }
}
