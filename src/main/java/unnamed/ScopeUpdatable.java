package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdatable {
    /**
     * The given function replaces the current scope.
     */
    void updateScope(Function2 function22);
}
