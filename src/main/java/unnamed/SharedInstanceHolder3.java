/*
 * Creates one SharedInstance when the class initializes and keeps it in instance.
 */
package unnamed;

public abstract class SharedInstanceHolder3 {
    public static final SharedInstance instance;

    static {
        SharedInstance outcome = new SharedInstance();
        instance = outcome;
    }
}
