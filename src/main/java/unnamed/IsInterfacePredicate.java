/*
 * Predicate matching Class objects that are interfaces; an argument that is not a Class throws
 * ClassCastException.
 */
package unnamed;

public final class IsInterfacePredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object obj) {
        return ((Class) obj).isInterface();
    }
}
