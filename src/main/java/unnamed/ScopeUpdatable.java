package unnamed;

public interface ScopeUpdatable {
    /**
     * The given function replaces the current scope.
     */
    void updateScope(Function22 function22);
}
