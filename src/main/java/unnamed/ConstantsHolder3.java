/*
 * Holds one shared Placeholder2 instance, created when the class is first initialized.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final Placeholder2 instance = new Placeholder2();
}
