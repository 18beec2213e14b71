/*
 * Pairs a StateSource, kept in state, with a ScopeOwner handed to ScopedHolderBase.
 */
package unnamed;

public final class ScopedStateHolder extends ScopedHolderBase {
    public final StateSource state;

    public ScopedStateHolder(StateSource stateSource, ScopeOwner scopeOwner) {
        super(scopeOwner);
        this.state = stateSource;
    }
}
