/*
 * Message with four optional fields: a settings request, client and session byte strings, and a
 * kind number; each setter marks its field in bitField0. dynamicMethod answers the message
 * runtime's requests by ordinal, such as making instances and builders, giving the schema info,
 * and sharing a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage8 extends GeneratedMessageBase implements MessageOrBuilder2 {
   private static final SettingsMessage8 DEFAULT_INSTANCE;
   private static volatile MessageParser4 PARSER;
   /**
    * Presence bits: 1 settings, 2 client id, 4 session id, 8 kind; setting all four gives 15.
    */
   private int bitField0;
   private TaskRequest settings;
   private zziei clientId;
   private zziei sessionId;
   private int kind;

   static {
      SettingsMessage8 defaultInstance = new SettingsMessage8();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage8.class, defaultInstance);
   }

   public SettingsMessage8() {
      // Both byte-string fields start as zziei.zza instead of null, so their getters return that
      // value until set.
      zziei empty = zziei.zza;
      this.sessionId = empty;
      this.clientId = empty;
   }

   public static SettingsMessageBuilder newBuilder() {
      return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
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
            Object[] objects = new Object[]{"", "", "", "", "", SettingsKindVerifier.INSTANCE};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage8();
         case 4:
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile field creates the parser at most once even
            // when threads race.
            MessageParser4 parser = SettingsMessage8.PARSER;
            if (parser == null) {
               synchronized (SettingsMessage8.class) {
                  parser = SettingsMessage8.PARSER;
                  if (parser == null) {
                     parser = new ReflectiveParser(SettingsMessage8.DEFAULT_INSTANCE);
                     SettingsMessage8.PARSER = parser;
                  }
               }
            }
            return parser;
      }
   }

   public final void setSettings(TaskRequest settings) {
      settings.getClass();
      this.settings = settings;
      this.bitField0 |= 1;
   }

   public final void setClientId(zziei clientId) {
      clientId.getClass();
      this.bitField0 |= 2;
      this.clientId = clientId;
   }

   public final void setSessionId(zziei sessionId) {
      sessionId.getClass();
      this.bitField0 |= 4;
      this.sessionId = sessionId;
   }

   public final void setKind(int kindValue) {
      // Stored as the value minus one, so setKind(3) keeps 2 and getKindNumber passes 2 to
      // SettingsKind.fromValue.
      this.kind = kindValue - 1;
      this.bitField0 |= 8;
   }

   public final TaskRequest getSettings() {
      TaskRequest settings = this.settings;
      TaskRequest result = settings;
      if (settings == null) {
         // An unset settings field reads as the default TaskRequest rather than null.
         result = TaskRequest.getDefaultInstance();
      }
      return result;
   }

   public final zziei getClientId() {
      return this.clientId;
   }

   public final zziei getSessionId() {
      return this.sessionId;
   }

   public final int getKindNumber() {
      int kindNumber = SettingsKind.fromValue(this.kind);
      // A result of 0 from fromValue is reported as 1.
      return kindNumber == 0 ? 1 : kindNumber;
   }
}
