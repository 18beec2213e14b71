/*
 * Builder for a request message that adds entries one at a time and returns itself for chaining.
 */
package unnamed;

public final class RequestBuilder4 extends BaseBuilder implements MessageOrBuilder2 {
    public RequestBuilder4(GeneratedMessageBase generatedMessageV3) {
        super(generatedMessageV3);
    }

    public final RequestBuilder4 add(RequestEntry entry) {
        // Called before the write, so the entry goes into whatever instance copyOnWrite leaves in
        // place.
        copyOnWrite();
        ((RequestMessage) this.instance).addEntry(entry);
        return this;
    }

}
