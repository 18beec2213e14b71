/*
 * Builder over a generated message; setEventType calls copyOnWrite before writing to the wrapped
 * instance and returns the builder for chaining.
 */
package unnamed;

public final class ClientEventBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
   public final ClientEventBuilder setEventType(int eventType) {
      this.copyOnWrite();
      ((EventPayload)this.instance).setEventType(17);
      return this;
   }

   public ClientEventBuilder(GeneratedMessageBase defaultInstance) {
      super(defaultInstance);
   }
}
