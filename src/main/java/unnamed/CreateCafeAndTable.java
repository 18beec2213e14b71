/*
 * Stateless singleton action: every instance equals every other, with a fixed hash and name, so
 * INSTANCE compares equal by value.
 */
package unnamed;

public final class CreateCafeAndTable implements CafeAction {
   public static final int $stable = 0;
   public static final CreateCafeAndTable INSTANCE = new CreateCafeAndTable();

   @Override
   public boolean equals(Object other) {
      return this == other ? true : (!(other instanceof CreateCafeAndTable) ? false : true);
   }

   @Override
   public int hashCode() {
      return -1800723920;
   }

   @Override
   public String toString() {
      return "CreateCafeAndTable";
   }
}
