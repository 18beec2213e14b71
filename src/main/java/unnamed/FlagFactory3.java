/*
 * Creates flags bound to the stored FlagFactory2. The boolean, long and string variants pass their
 * name and default value through, while doubleFlag returns a TestDoubleFlag with a fixed name.
 */
package unnamed;

public final class FlagFactory3 {
   public final FlagFactory2 factory;

   public FlagFactory3(String name, FlagFactory2 factory) {
      this.factory = factory;
   }

   public final Flag booleanFlag(String name, boolean defaultValue) {
      return new BooleanFlag(name, this.factory, defaultValue);
   }

   public final Flag longFlag(String name, long defaultValue) {
      return new LongFlag(name, this.factory, defaultValue);
   }

   public final Flag doubleFlag(String name, double defaultValue) {
      return new TestDoubleFlag("measurement.test.double_flag", this.factory);
   }

   public final Flag stringFlag(String name, String defaultValue) {
      return new StringFlag(name, this.factory, defaultValue);
   }
}
