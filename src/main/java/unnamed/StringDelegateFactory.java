/*
 * Returns a new AndroidStringDelegate as the StringDelegate on each call.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidStringDelegate;

public abstract class StringDelegateFactory {
    public static final StringDelegate ActualStringDelegate() {
        return new AndroidStringDelegate();
    }
}
