/*
 * A callback contract that runs the default keyboard behaviour for an IME action given as an int.
 */
package unnamed;

public interface KeyboardActionPerformer {
    void defaultKeyboardAction_KlQnJC8(int imeAction);
}
