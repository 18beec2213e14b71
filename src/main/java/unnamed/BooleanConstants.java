/*
 * Holds one shared constant, the boxed Boolean false named disabled.
 */
package unnamed;

public abstract class BooleanConstants {
    public static final Boolean disabled = Boolean.FALSE;
}
