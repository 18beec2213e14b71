/*
 * Creates one SharedHolderState when the class initializes and exposes it to every caller through
 * sharedInstance.
 */
package unnamed;

public abstract class SharedHolder2 {

    public static final SharedHolderState sharedInstance = new SharedHolderState();
}
