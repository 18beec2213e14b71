/*
 * Builder for RequestMessage that changes the wrapped instance in place and returns itself so
 * calls can be chained.
 */
package unnamed;

public final class RequestMessageBuilder extends GeneratedBuilder implements LiteMessageOrBuilder {
    public RequestMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    // The argument is ignored; the mode is always set to 2.
    public final RequestMessageBuilder setMode(int v) {
        // Called before each write so the instance is writable before it is changed.
        this.ensureMutable();
        ((RequestMessage)this.instance).setMode(2);
        return this;
    }

    /**
     * The text, including null, goes unchanged to RequestMessage.setText.
     */
    public final RequestMessageBuilder setText(String s) {
        this.ensureMutable();
        ((RequestMessage)this.instance).setText(s);
        return this;
    }
}
