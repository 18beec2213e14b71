/*
 * Reports every class and function signature pair as available.
 */
package unnamed;

public final class AlwaysAvailableFunction implements FunctionAvailabilityChecker {
    public static final AlwaysAvailableFunction INSTANCE = new AlwaysAvailableFunction();

    @Override
    public boolean isFunctionAvailable(ClassDeclaration classDeclaration, FunctionSignature functionSignature) {
        // These getClass calls throw NullPointerException on a null argument; any other pair
        // yields true.
        classDeclaration.getClass();
        functionSignature.getClass();
        return true;
    }
}
