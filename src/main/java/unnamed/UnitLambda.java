/*
 * Two-argument function that returns the second argument when it is a composed modifier element,
 * and otherwise returns the first.
 */
package unnamed;

public final class UnitLambda implements Lambda2 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public final Object invoke(final Object o, final ComposeModifier comp) {
        if (comp instanceof ComposedModifierElement) {
            return comp;
        }
        return o;
    }
    
    @Override
    public Object invoke(Object obj1, Object obj2) {
        // The second argument must be a ComposeModifier, or the cast throws.
        return this.invoke(obj1, (ComposeModifier)obj2);
    }
}
