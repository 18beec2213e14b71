/*
 * Composition local whose default value comes from a producer function wrapped in a
 * ComputedHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LocalValueProvider extends ProvidableLocal {
    public static final int $stable = 0;
    public final ComputedHolder defaultValueHolder;

    public LocalValueProvider(Function1 defaultValueProducer) {
        super(new LambdaGroup(17));
        this.defaultValueHolder = new ComputedHolder(defaultValueProducer);
    }

    @Override // unnamed.ProvidableLocal
    public final ComputedHolder getDefaultValueHolder$runtime() {
        return this.defaultValueHolder;
    }

    @Override // unnamed.ProvidableLocal
    public final ProvidedLocalValue defaultProvidedValue$runtime(Object obj) {
        // A null value passes true as the third argument; any other value passes false.
        boolean z = obj == null;
        return new ProvidedLocalValue(this, obj, z, null, null, null, true);
    }
}
