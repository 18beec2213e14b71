/*
 * Stands for a modifier chain with no elements. all holds vacuously and any finds nothing, both
 * folds return the initial value untouched, and then returns the other modifier, so appending to
 * this one yields just that modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public <R> R foldIn(R initial, Function2 operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2 operation) {
        return initial;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
