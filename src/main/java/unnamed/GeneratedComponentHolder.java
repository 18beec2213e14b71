/*
 * Declares one method that hands back a component object of unspecified type.
 */
package unnamed;

public interface GeneratedComponentHolder {
    Object generatedComponent();
}
