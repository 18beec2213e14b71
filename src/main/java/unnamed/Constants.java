/*
 * Holds one int constant, ZERO, equal to 0, alongside SharedContract.
 */
package unnamed;

public abstract class Constants implements SharedContract {
    public static final int ZERO = 0;
}
