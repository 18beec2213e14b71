/*
 * Adapts an object predicate into a char matcher by boxing each char to a Character before testing
 * it.
 */
package unnamed;

public final class PredicateCharMatcher extends CharMatcherBase {
    public final ObjectPredicate predicate;

    public PredicateCharMatcher(ObjectPredicate predicate) {
        // A null predicate is rejected here at construction rather than at the first match.
        this.predicate = NullChecks.checkNotNull(predicate);
    }

    @Override
    public boolean apply(Object o) {
        return apply((Character) o);
    }

    @Override
    public boolean apply(Character ch) {
        // A null Character is rejected before it reaches the predicate.
        return this.predicate.apply(NullChecks.checkNotNull(ch));
    }

    @Override
    public boolean matches(char c) {
        return this.predicate.apply(Character.valueOf(c));
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.predicate);
        // The prefix has 25 chars and the closing parenthesis adds 1, which gives the 26 added to
        // the predicate text's length as the size hint.
        return StringConcat.concat(valueOf.length() + 26, "CharMatcher.forPredicate(", valueOf, ")");
    }
}
