/*
 * Provider that builds a new ProtoSchemaHolder on each get call from the value of its stored
 * dependency. The dependency is cast to ContextConfigFactory there, so passing another
 * CompositeResponse type fails only at get time.
 */
package unnamed;

public final class ProtoSchemaHolderProvider implements ObjectProvider {
    public final CompositeResponse compositeResponse;

    public ProtoSchemaHolderProvider(CompositeResponse compositeResponse) {
        this.compositeResponse = compositeResponse;
    }

    public static ProtoSchemaHolderProvider create(CompositeResponse compositeResponse) {
        return new ProtoSchemaHolderProvider(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return new ProtoSchemaHolder(((ContextConfigFactory) this.compositeResponse).get());
    }
}
