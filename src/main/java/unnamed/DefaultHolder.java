/*
 * Singleton whose getDefault returns the shared StandardDefaultProvider instance, which is fixed
 * when the class loads.
 */
package unnamed;

public final class DefaultHolder {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
   public static final StandardDefaultProvider DEFAULT = StandardDefaultProvider.INSTANCE;

   public final DefaultProvider getDefault() {
      return DEFAULT;
   }
}
