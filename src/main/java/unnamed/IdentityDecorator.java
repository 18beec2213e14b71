/*
 * A shared, stateless decorator that returns the given value unchanged.
 */
package unnamed;

public final class IdentityDecorator implements Decorator {
   public static final IdentityDecorator INSTANCE = new IdentityDecorator();

   @Override
   public Decorated decorate(Decorated decorated) {
      return decorated;
   }
}
