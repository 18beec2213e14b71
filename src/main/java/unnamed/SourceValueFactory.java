/*
 * Provider whose get returns the source payload's value field as it is at each call, not as it was
 * at construction.
 */
package unnamed;

public final class SourceValueFactory implements ObjectProvider {
    public final ResultPayload source;

    public SourceValueFactory(ResultPayload resultPayload) {
        this.source = resultPayload;
    }

    public static SourceValueFactory create(ResultPayload resultPayload) {
        return new SourceValueFactory(resultPayload);
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
