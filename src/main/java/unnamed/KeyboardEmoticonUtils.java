/*
 * Hides the given emoticon keyboard manager only when it reports that it is showing.
 */
package unnamed;

import com.kakao.emoticon.ui.KeyboardEmoticonManager;

public abstract class KeyboardEmoticonUtils {
    public static final void hideIfShowing(KeyboardEmoticonManager keyboardEmoticonManager) {
        if (keyboardEmoticonManager.isShowing()) {
            keyboardEmoticonManager.hide();
        }

    }
}
