/*
 * Single-method callback, onChange, taking no arguments and returning nothing.
 */
package unnamed;

public interface ChangeListener2 {
    void onChange();
}
