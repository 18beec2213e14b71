/*
 * Abstract builder for a TransportMessage. setEvent sets payload, encoding and transformer in that
 * order and returns this builder for chaining. Transport context and name have their own setters,
 * and build produces the message.
 */
package unnamed;

public abstract class TransportRequestBuilder {
    public abstract TransportMessage build();

    public <T> TransportRequestBuilder setEvent(TransportEvent event, PayloadEncoding encoding, Transformer2 transformer2) {
        setPayload(event);
        setEncoding(encoding);
        setTransformer(transformer2);
        return this;
    }

    public abstract RequestBuilderImpl setEncoding(PayloadEncoding encoding);

    public abstract RequestBuilderImpl setPayload(TransportEvent event);

    public abstract TransportRequestBuilder setTransportContext(Job2 job2);

    public abstract TransportRequestBuilder setTransportName(String str);

    public abstract RequestBuilderImpl setTransformer(Transformer2 transformer2);
}
