/*
 * Message builder that sets the title on the wrapped message, calling copyOnWrite before changing
 * the builder's instance.
 */
package unnamed;

public final class TitledBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
  public TitledBuilder(GeneratedMessageBase generatedMessageBase) {
    super(generatedMessageBase);
  }

  public final TitledBuilder withTitle(String title) {
    copyOnWrite();
    TitledMessage message = (TitledMessage) this.instance;
    message.setTitle(title);
    return this;
  }
}
