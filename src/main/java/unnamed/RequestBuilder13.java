/*
 * Builder that sets name, options and tag on the ProtoMessage14 held in MessageLite2's instance
 * field, returning itself so calls can chain.
 */
package unnamed;

public final class RequestBuilder13 extends MessageLite2 implements hnk {
    public final RequestBuilder13 withName(String str) {
        // Each setter calls ensureMutable before casting instance and writing to it; a new setter
        // should keep that order.
        ensureMutable();
        ProtoMessage14 message = (ProtoMessage14) instance;
        message.setName(str);
        return this;
    }

    public final RequestBuilder13 withOptions(RequestOptions5 requestOptionsValue) {
        ensureMutable();
        ProtoMessage14 message = (ProtoMessage14) instance;
        message.setSettings(requestOptionsValue);
        return this;
    }

    public final RequestBuilder13 withTag(String str) {
        ensureMutable();
        ProtoMessage14 message = (ProtoMessage14) instance;
        message.setTag(str);
        return this;
    }

    public RequestBuilder13(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
