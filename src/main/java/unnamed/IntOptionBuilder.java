/*
 * Builder that makes its Options message mutable, then sets its int value, returning itself for
 * chaining.
 */
package unnamed;

public final class IntOptionBuilder extends BaseBuilder implements LiteMessageOrBuilder {
   public IntOptionBuilder(GeneratedMessageBase message) {
      super(message);
   }

   public final IntOptionBuilder setOption(int value) {
      this.ensureMutable();
      ((Options)this.message).setValue(value);
      return this;
   }
}
