/*
 * Keyboard action listener that reads the input view's current text and passes it to the callback
 * as a String.
 */
package unnamed;

public final class KeyboardInputListener implements KeyboardActionListener {
    public final TextCallback callback;
    public final TextInputView editText;
    public final int mode;

    public KeyboardInputListener(TextCallback callback, TextInputView input, int i) {
        this.mode = i;
        this.callback = callback;
        this.editText = input;
    }

    @Override
    public final void onKeyboardAction(KeyboardActionContext context) {
        // Both branches do the same thing, so mode does not change the result. The text is read
        // when the action fires, not when the listener is built.
        switch (this.mode) {
            case 0:
                String obj = this.editText.getText().toString();
                this.callback.invoke(obj);
                return;
            default:
                String obj2 = this.editText.getText().toString();
                this.callback.invoke(obj2);
                return;
        }
    }
}
