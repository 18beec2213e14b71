/*
 * Supplies a constant true flag through a static method that keeps no state.
 */
package unnamed;

public abstract class AlwaysTrueProvider {
    public static boolean provide() {
        return true;
    }
      
}
