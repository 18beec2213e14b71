/*
 * Holds one SharedInstance, created when this class is initialized and shared by every caller.
 */
package unnamed;

public abstract class SharedInstanceHolder6 {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
