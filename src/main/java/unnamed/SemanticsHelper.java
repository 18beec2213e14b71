/*
 * Builds a semantics modifier. It runs the given block right away on a fresh Business object, then
 * chains a SemanticsModifierElement holding that object after the modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsHelper {
    public static final Modifier semantics(Modifier modifier, Function1 function1) {
        Business business = new Business();
        function1.invoke(business);
        return modifier.then(new SemanticsModifierElement(business));
    }
}
