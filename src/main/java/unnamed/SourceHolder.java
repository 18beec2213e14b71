/*
 * Base observable that stores its upstream source at construction and exposes it through source().
 * Subclasses cannot override source(), so it always returns that stored instance.
 */
package unnamed;

public abstract class SourceHolder extends Observable implements HasUpstreamSource {
    public final ObservableSource source;

    public SourceHolder(ObservableSource source) {
        this.source = source;
    }

    @Override
    public final ObservableSource source() {
        return this.source;
    }
}
