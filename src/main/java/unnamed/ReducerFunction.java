/*
 * Fold step that carries a pair while walking DiskModifierElement values. A DiskModifier2 element
 * replaces the first slot and keeps the second. Any other element is chained onto the second slot
 * with then, for example (a, b) with x gives (a, b.then(x)).
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class ReducerFunction implements Function2<Pair<? extends DiskModifier2, ? extends DiskModifier1>, DiskModifierElement, Pair<? extends DiskModifier2, ? extends DiskModifier1>> {
    public static final ReducerFunction INSTANCE = new ReducerFunction();

    @Override
    public final Pair<DiskModifier2, DiskModifier1> invoke(Pair<? extends DiskModifier2, ? extends DiskModifier1> accumulator, DiskModifierElement element) {
        return element instanceof DiskModifier2 ? TuplesKt.to((DiskModifier2) element, accumulator.getSecond()) : TuplesKt.to(accumulator.getFirst(), accumulator.getSecond().then(element));
    }
}
