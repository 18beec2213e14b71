/*
 * Makes a per-request EvalContext by copying the stored context and binding the given value under
 * the fixed name.
 */
package unnamed;

public final class NamedRequestProvider implements RequestFactory {
    public final EvalContext factory;
    public final String name;

    public NamedRequestProvider(EvalContext evalContext, String str) {
        this.factory = evalContext;
        this.name = str;
    }

    @Override
    public final EvalContext create(EvalValue evalValue) {
        // The value is set on the result of copy(), not on the stored context.
        EvalContext buildUpon = this.factory.copy();
        buildUpon.set(this.name, evalValue);
        return buildUpon;
    }
}
