/*
 * Wraps an EditText in an emoji2 EmojiEditTextHelper. It turns emoji support on or off from the
 * AppCompatTextView styled attributes. It also wraps key listeners, except number key listeners.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EditTextEmojiHelper {

    public final EmojiEditTextHelper helper;

    public final EditText editText;

    public EditTextEmojiHelper(final EditText editText) {
        this.editText = editText;
        // The helper is created once per wrapper and keeps the same EditText.
        helper = new EmojiEditTextHelper(editText, false);
    }

    public final void loadAttributes(final AttributeSet attrs, final int defStyle) {
        final TypedArray a = editText.getContext().obtainStyledAttributes(attrs,
                AppCompatStyleable.AppCompatTextView, defStyle, 0);
        // Emoji support stays on when the attribute is missing from the style.
        boolean emojiCompatEnabled = true;
        try {
            if (a.hasValue(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = a.getBoolean(
                        AppCompatStyleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // The finally block recycles the TypedArray even if reading it throws.
            a.recycle();
        }
        helper.setEnabled(emojiCompatEnabled);
    }

    // Number key listeners are passed through unchanged.
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned as it is. Every other listener, null included, goes to
        // the helper to be wrapped.
        return !(keyListener instanceof NumberKeyListener)
                ? helper.getKeyListener(keyListener) : keyListener;
    }
}
