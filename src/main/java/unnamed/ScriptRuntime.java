/*
 * Sets up a small script runtime: a root scope backed by a StatementEvaluator, a child scope, and
 * a module registry that scripts reach through a predefined require function. A platform module
 * and a counter starting at 0 are registered up front. executeStatements converts statements to
 * values and evaluates only call and list expressions.
 */
package unnamed;

public final class ScriptRuntime {

    public final StatementEvaluator globals;
    public final EvalContext rootScope;
    public final EvalContext childScope;
    public final CallableRegistry moduleRegistry;

    public ScriptRuntime() {
        this.globals = new StatementEvaluator();
        this.rootScope = new EvalContext(null, this.globals);
        this.childScope = this.rootScope.newChildScope();
        this.moduleRegistry = new CallableRegistry();
        this.rootScope.define("require", new RequireFunction(this.moduleRegistry));
        this.moduleRegistry.register("internal.platform", PlatformModules.PLATFORM);
        this.rootScope.define("runtime.counter", new NumberValue(0.0));
    }

    /**
     * An empty statement list returns UNDEFINED, and only the last statement's value is returned.
     * ScopeLimits is checked against the root scope before each evaluation, whatever scope was
     * passed. Values other than calls and lists are returned as converted.
     */
    public final EvalValue executeStatements(EvalContext scope, ScriptStatement... entities) {
        EvalValue result = EvalValue.UNDEFINED;

        for(ScriptStatement entity : entities) {
            result = ValueConverter.fromEntity(entity);
            ScopeLimits.check(this.rootScope);
            if (result instanceof CallExpression || result instanceof ListExpression) {
                result = this.globals.evaluate(scope, result);
            }
        }

        return result;
    }
}
