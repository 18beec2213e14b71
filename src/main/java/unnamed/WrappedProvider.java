/*
 * Each get() asks the composite source for a SourceContext, pairs it with the shared executor from
 * ExecutorHolder3 in a ContextualSource, and returns what zzgxw.zzi gives for it. create() ignores
 * its LbmSource argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxw;

public final class WrappedProvider implements ObjectProvider {

    public final CompositeResponse source;

    public WrappedProvider(CompositeResponse source) {
        this.source = source;
    }

    public static WrappedProvider create(LbmSource lbmSource, CompositeResponse source) {
        return new WrappedProvider(source);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        SourceContext context = (SourceContext) this.source.provide();
        return zzgxw.zzi(new ContextualSource(context, ExecutorHolder3.executor));
    }
}
