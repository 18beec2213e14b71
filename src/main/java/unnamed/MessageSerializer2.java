/*
 * Casts the client to Builder and submits the schema's argument together with a TaskResultCallback
 * that wraps the given completion source.
 */
package unnamed;

public final class MessageSerializer2
implements ClientCall {
    public final Constants2 schema;

    public MessageSerializer2(Constants2 schema) {
        this.schema = schema;
    }

    @Override
    public final void serialize(Object client, CompletionSource completion) {
        Builder builder = (Builder)client;
        TaskResultCallback callback = new TaskResultCallback(completion);
        builder.submit(this.schema.argument, callback);
    }
}
