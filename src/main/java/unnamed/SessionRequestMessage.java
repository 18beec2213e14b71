package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class SessionRequestMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
   private static final SessionRequestMessage DEFAULT_INSTANCE;
   private static volatile MessageParser4 PARSER;

   static {
      SessionRequestMessage defaultInstance = new SessionRequestMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(SessionRequestMessage.class, defaultInstance);
   }

   public static SessionRequestMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SessionRequestMessage parseFrom(zziei data, ExtensionRegistry2 extensionRegistry) {
      return (SessionRequestMessage)GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
         case 3:
            return new SessionRequestMessage();
         case 4:
            return new ProtoDefaultInstance(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser4 parser = SessionRequestMessage.PARSER;
            if (parser == null) {
               synchronized (SessionRequestMessage.class) {
                  parser = SessionRequestMessage.PARSER;
                  if (parser == null) {
                     parser = new ReflectiveParser(SessionRequestMessage.DEFAULT_INSTANCE);
                     SessionRequestMessage.PARSER = parser;
                  }
               }

               return parser;
            } else {
               return parser;
            }
      }
   }
}
