/*
 * Declares callbacks for composition events: remembering and forgetting wrappers, deactivating and
 * releasing nodes, side effects, and starting, ending or remembering pausing scopes.
 */
package unnamed;

public interface RecomposeEventSink {
    void deactivating(NodeLifecycleCallback callback);

    void endResumingScope(ScopeHandle scope);

    void forgetting(Wrapper wrapper);

    void releasing(NodeLifecycleCallback callback);

    void rememberPausingScope(ScopeHandle scope);

    void remembering(Wrapper wrapper);

    void sideEffect(Func0 effect);

    void startResumingScope(ScopeHandle scope);
}
