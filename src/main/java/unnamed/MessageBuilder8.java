/*
 * Fluent builder for an OptionsMessage: each setter calls copyOnWrite before writing its field to
 * the held instance, then returns the same builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class MessageBuilder8 extends GeneratedBuilder implements MessageOrBuilder2 {
   public MessageBuilder8(GeneratedMessageBase generatedMessageBase) {
      super(generatedMessageBase);
   }

   public final MessageBuilder8 setFirstOption(zziei firstOption) {
      super.copyOnWrite();
      ((OptionsMessage)this.instance).setFirstOption(firstOption);
      return this;
   }

   public final MessageBuilder8 setSecondOption(SecondOption secondOption) {
      super.copyOnWrite();
      ((OptionsMessage)this.instance).setSecondOption(secondOption);
      return this;
   }
}
