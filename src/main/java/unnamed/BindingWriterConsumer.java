/*
 * Sink that, for each listener it accepts, reports a load start carrying the stored context's load
 * source, the binding model, the adapter and the index.
 */
package unnamed;

public final class BindingWriterConsumer implements Sink {
    public final SourceContext source;
    public final BindingModel bindings;
    public final ItemAdapter adapter;
    public final int index;

    public BindingWriterConsumer(SourceContext source, BindingModel bindings, ItemAdapter adapter, int index) {
        this.source = source;
        this.bindings = bindings;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // Read on each call, so later changes to that field are seen.
        LoadSource loadSource = this.source.loadSource;
        ((LoadEventListener) obj).onLoadStarted(0, loadSource, this.bindings, this.adapter, this.index);
    }
}
