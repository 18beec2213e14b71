package unnamed;

import java.util.List;

public final class GetValueFunction extends NamedObject {
    public final StringTransformer storage;

    public GetValueFunction(FunctionScope scope, StringTransformer stringTransformer) {
        super("getValue");
        this.storage = stringTransformer;
    }

    // Returns the stored value for the key in the first argument, or the second argument when absent.
    @Override // unnamed.NamedObject
    public final EvalValue evaluate(EvalContext evalContext, List list) {
        ArgumentChecks.requireArgCount("getValue", 2, list);
        EvalValue keyValue = evalContext.resolve((EvalValue) list.get(0));
        EvalValue defaultValue = evalContext.resolve((EvalValue) list.get(1));
        String key = keyValue.asString();
        String value = ((ValueStorage) this.storage).lookup(key);
        return value != null ? new StringValue2(value) : defaultValue;
    }
}
