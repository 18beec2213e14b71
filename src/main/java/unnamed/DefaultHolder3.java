package unnamed;

public final class DefaultHolder3 {
   public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
   public static final DefaultStrategy defaultImpl = DefaultStrategy.INSTANCE;

   /**
    * Every call returns the same shared default instance.
    */
   public final Strategy getDefault() {
      return defaultImpl;
   }
}
