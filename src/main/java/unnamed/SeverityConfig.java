/*
 * A protocol-buffer lite message with two enum fields, level and type, and presence bits. Setters
 * store the number minus one and set bit 1 or 2 in bitField. Getters map the stored number through
 * SeverityLevels or SeverityTypes and return 1 when that gives 0. dynamicMethod answers the
 * runtime's requests for schema, new instances, builders, the default instance and a shared parser
 * created lazily.
 */
package unnamed;

public final class SeverityConfig extends GeneratedMessageLite2 implements ProtoMessageOrBuilder {
   private static final SeverityConfig DEFAULT_INSTANCE;
   private static volatile MessageParser3 PARSER;
   private int bitField;
   private int level;
   private int type;

   static {
      SeverityConfig instance = new SeverityConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite2.registerDefaultInstance(SeverityConfig.class, instance);
   }

   /**
    * Returns a new RequestOptionsBuilder from the default instance's createBuilder, not the
    * instance itself.
    */
   public static RequestOptionsBuilder getDefaultInstance() {
      return (RequestOptionsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Cases are keyed by method - 1, and case 0 returns 1. Values without a case, method 2 among
      // them, reach throw null, which raises NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", SeverityLevelVerifier.INSTANCE, "", SeverityTypeVerifier.INSTANCE};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SeverityConfig();
         case 4:
            return new RequestOptionsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER: the locked re-check ensures at most
            // one parser is created and every thread sees it fully built.
            MessageParser3 parser = PARSER;
            if (parser == null) {
               synchronized(SeverityConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyProtoMessageParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final int getLevel() {
      int value = SeverityLevels.fromValue(this.level);
      return value == 0 ? 1 : value;
   }

   public final int getType() {
      int value = SeverityTypes.fromValue(this.type);
      return value == 0 ? 1 : value;
   }

   /**
    * setLevel(3) stores 2, which getLevel later passes to SeverityLevels.fromValue.
    */
   public final void setLevel(int level) {
      this.level = level - 1;
      this.bitField |= 1;
   }

   public final void setType(int type) {
      this.type = type - 1;
      this.bitField |= 2;
   }
}
