/*
 * Message with a bit field and three long timing values, whose runtime behaviour is served by
 * dynamicMethod. The static initializer creates and registers a shared default instance, which
 * several dynamicMethod cases return or build from. The parser is created lazily, at most once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class TimingMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
   private static volatile MessageParser4 PARSER;
   private static final TimingMessage DEFAULT_INSTANCE;
   private int bitField;
   private long elapsedTime;
   private long startTime;
   private long endTime;

   // Answers the message runtime's requests, selected by the ordinal of the method kind.
   @Override
   public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         return info;
      case 3:
         return new TimingMessage();
      case 4:
         return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER field. The unlocked read is the fast
         // path, and the second read inside the lock stops two threads from each creating a
         // parser.
         MessageParser4 parser = PARSER;
         if (parser == null) {
            synchronized(TimingMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ReflectiveParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
   }

   static {
      DEFAULT_INSTANCE = new TimingMessage();
      // The instance has to exist before it is registered and before dynamicMethod hands it out,
      // so this order must stay.
      GeneratedMessageBase.registerDefaultInstance(TimingMessage.class, DEFAULT_INSTANCE);
   }
}
