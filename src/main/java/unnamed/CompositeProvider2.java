/*
 * Builds a new SecureComponent on every get call. It pulls a BaseComponent, a ComponentSettings
 * and a SpanTracer from three injected providers and combines them with two fixed string
 * constants. The create factory only forwards to the constructor.
 */
package unnamed;

public final class CompositeProvider2 implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;

    public CompositeProvider2(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider) {
        super();
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static CompositeProvider2 create(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider) {
        return new CompositeProvider2(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // The providers are read in first, second, third order, and each cast throws
        // ClassCastException on another type. The tracer is not stored; only the span it opens
        // with argument 114 is passed on.
        BaseComponent firstResult = (BaseComponent) this.firstProvider.get();
        ComponentSettings secondResult = (ComponentSettings) this.secondProvider.get();
        SpanTracer thirdResult = (SpanTracer) this.thirdProvider.get();
        return new SecureComponent("yVK2BtjhkWiqPWfXVe7pCdqpfz2Ps9CcWbBtlKTt4FN37/tD76f0HDGVwAjTsvKH",
                "Fo5nkU2nfGSO+g2iGIxI5+P04k6pQ8lbcFZjpNOd5oc=", firstResult, secondResult, thirdResult.startSpan(114), 1);
    }
}
