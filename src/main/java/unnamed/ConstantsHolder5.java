/*
 * Holds one shared IdentityOrdering instance, created when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder5 {
   public static final IdentityOrdering defaultHolder = new IdentityOrdering();
}
