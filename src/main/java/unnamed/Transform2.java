/*
 * An identity Mapper: apply returns its input unchanged, and toString names it IdentityFunction.
 */
package unnamed;

public final class Transform2 implements Mapper {
   @Override
   public Object apply(Object input) {
      return input;
   }

   @Override
   public String toString() {
      return "IdentityFunction";
   }
}
