/*
 * Builder whose setValue calls copyOnWrite before writing into the wrapped StringArgMessage, then
 * returns itself for chaining.
 */
package unnamed;

public final class StringArgBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
   public final StringArgBuilder setValue(String value) {
      this.copyOnWrite();
      StringArgMessage message = (StringArgMessage)this.instance;
      message.setValue(value);
      return this;
   }

   public StringArgBuilder(GeneratedMessageBase message) {
      super(message);
   }
}
