/*
 * A named callable fixed to "internal.appMetadata". Evaluation runs the stored Callable and
 * converts its result, and any exception becomes UNDEFINED.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class NamedProvider2 extends NamedObject {
    public final Callable metadataCallable;

    public NamedProvider2(String str, Callable callable) {
        // The str argument is not used, so the name is always "internal.appMetadata".
        super("internal.appMetadata");
        this.metadataCallable = callable;
    }

    @Override
    public final EvalValue evaluate(EvalContext evalContext, List list) {
        try {
            return ValueConverter.toValue(this.metadataCallable.call());
        } catch (Exception unused) {
            return EvalValue.UNDEFINED;
        }
    }
}
