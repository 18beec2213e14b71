/*
 * Builder that appends RequestEntry items to the wrapped RequestMessage and returns itself so
 * calls can chain.
 */
package unnamed;

public final class RequestBuilder2 extends GeneratedBuilder implements BuilderContract {
    public final RequestBuilder2 addRequest(RequestEntry request) {
        // Called before each change so the add works on a modifiable instance.
        ensureMutable();
        ((RequestMessage) this.instance).addRequest(request);
        return this;
    }

    public RequestBuilder2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
