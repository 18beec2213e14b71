/*
 * Callback contract for keyboard show, hide and height changes, plus clear.
 */
package unnamed;

public interface KeyboardListener {
    void clear();

    void onKeyboardHeightChanged(int height, int orientation);

    void onKeyboardHidden();

    void onKeyboardShown();
}
