/*
 * Chainable builder that appends request items to the wrapped RequestMessage; each adder calls
 * ensureMutable before changing the message and returns this.
 */
package unnamed;

public final class RequestBuilder5 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final RequestBuilder5 addItem(RequestItem item) {
        ensureMutable();
        ((RequestMessage) this.message).addItemToMessage(item);
        return this;
    }

    /**
     * Passes the whole iterable to addItemsToMessage in one call.
     */
    public final RequestBuilder5 addItems(Iterable iterable) {
        ensureMutable();
        ((RequestMessage) this.message).addItemsToMessage(iterable);
        return this;
    }

    public RequestBuilder5(GeneratedMessageBase generated_message_base) {
        super(generated_message_base);
    }
}
