/*
 * Replaces the solver's variable storage with RowVariableValues over the given cache.
 */
package unnamed;

public final class ConstraintSystemWrapper extends androidx.constraintlayout.core.a {
    
    public ConstraintSystemWrapper(SolverCache cache) {
        super();
        variables = new RowVariableValues(this, cache);
    }
}
