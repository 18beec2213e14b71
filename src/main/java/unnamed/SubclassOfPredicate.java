/*
 * Stateless predicate, shared through INSTANCE, that returns whether a ComposeModifier is a
 * MatchedModifierElement. The untyped invoke casts first, so an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubclassOfPredicate implements Function1 {
    public static final SubclassOfPredicate INSTANCE = new SubclassOfPredicate();

    @Override
    public Object invoke(Object o) {
        return invoke((ComposeModifier) o);
    }

    public final Boolean invoke(ComposeModifier composeModifier) {
        return Boolean.valueOf(composeModifier instanceof MatchedModifierElement);
    }
}
