/*
 * Hands out the shared EnumChecks instance typed as an EnumPredicate.
 */
package unnamed;

public abstract class ConfigAccessor {
   public static EnumPredicate getEnumPredicate() {
      return EnumChecks.INSTANCE;
   }
}
