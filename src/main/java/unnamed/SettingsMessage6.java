/*
 * Defines a message with an int version and two long times, whose per-kind behaviour comes from
 * dynamicMethod. Depending on the ordinal of the requested kind, it returns the boxed byte 1, a
 * RawMessageInfo over the default instance, a fresh instance, a builder, the shared default
 * instance, or the lazily created parser. The default instance is registered with
 * GeneratedMessageBase when the class loads, and newBuilder derives builders from it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage6 extends GeneratedMessageBase implements MessageOrBuilder2 {
   /**
    * volatile, so that the double-checked creation in dynamicMethod publishes a fully built parser
    * to other threads.
    */
   private static volatile MessageParser4 parser;
   private static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();
   private int version;
   private long startTime;
   private long endTime;

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
   }

   public static SettingsMessage6Builder newBuilder() {
      return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
      switch (method.ordinal()) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            throw null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new SettingsMessage6();
         case 4:
            return new SettingsMessage6Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser with double-checked locking.
            MessageParser4 result = parser;
            if (result == null) {
               synchronized (SettingsMessage6.class) {
                  result = parser;
                  if (result == null) {
                     result = new ReflectiveParser(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
      }
   }

   public final void setVersion(int version) {
      this.version = version;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final void setEndTime(long endTime) {
      this.endTime = endTime;
   }
}
