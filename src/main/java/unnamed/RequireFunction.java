/*
 * Script-level require function that maps a module name to an API object built from a registered
 * Callable factory. Objects are cached by name, so repeated requires return the same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedObject {
    /**
     * Name-to-object cache; only NamedObject results are stored.
     */
    public final HashMap cache = new HashMap();
    public final CallableRegistry apiFactories;

    public RequireFunction(CallableRegistry callableRegistry) {
        super("require");
        this.apiFactories = callableRegistry;
    }

    @Override
    public final EvalValue evaluate(EvalContext evalContext, List list) {
        // Checks that exactly one argument was passed before the name is resolved to a string.
        ArgumentCheck.requireCount("require", 1, list);
        String str = evalContext.resolve((EvalValue) list.get(0)).asString();
        HashMap hashMap = this.cache;
        // A cache hit skips the factory, so each factory runs at most once per successfully cached
        // name.
        if (hashMap.containsKey(str)) {
            return (EvalValue)hashMap.get(str);
        }
        HashMap hashMap2 = this.apiFactories.callables;
        EvalValue evalValue;
        if (hashMap2.containsKey(str)) {
            try {
                evalValue = (EvalValue)((Callable)hashMap2.get(str)).call();
            } catch (Exception e) {
                // A failing factory is logged and yields null; nothing is cached, so the next
                // require calls the factory again.
                ScriptLog.log("Failed to create API implementation: ".concat(String.valueOf(str)));
                return null;
            }
        } else {
            // Unregistered names resolve to EvalValue.UNDEFINED instead of raising an error.
            evalValue = EvalValue.UNDEFINED;
        }
        // Any result that is not a NamedObject, UNDEFINED included unless it is one, is returned
        // uncached.
        if (evalValue instanceof NamedObject) {
            hashMap.put(str, (NamedObject) evalValue);
        }
        return evalValue;
    }
}
