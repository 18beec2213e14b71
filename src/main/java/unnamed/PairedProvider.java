/*
 * Provider that builds a new AdLogger from the first response's config on every get call.
 */
package unnamed;

public final class PairedProvider implements ObjectProvider {
    public final CompositeResponse first;
    public final CompositeResponse second;

    public PairedProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.first = compositeResponse;
        this.second = compositeResponse2;
    }

    public static PairedProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new PairedProvider(compositeResponse, compositeResponse2);
    }

    @Override
    public final AdLogger get() {
        // The second response is cast to ContextProvider3 and its getContext is called, but
        // AdLogger receives only the config.
        AdLoggerConfig config = (AdLoggerConfig) this.first.zzb();
        ((ContextProvider3) this.second).getContext();
        return new AdLogger(config);
    }
}
