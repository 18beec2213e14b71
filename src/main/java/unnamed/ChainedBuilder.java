/*
 * Builder whose withLimit sets a limit on its wrapped message.
 */
package unnamed;

public final class ChainedBuilder extends GeneratedBuilder implements CodedInputBytesContext {
    /**
     * Calls ensureMutable before the write and returns this for chaining.
     */
    public final ChainedBuilder withLimit(int i) {
        ensureMutable();
        ((DelegateBuilder) this.message).setLimit(i);
        return this;
    }

    public ChainedBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
