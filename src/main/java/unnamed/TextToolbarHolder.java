/*
 * Singleton that exposes one shared DefaultTextToolbar, created with the class and returned on
 * every call.
 */
package unnamed;

import androidx.compose.ui.platform.TextToolbar;

public final class TextToolbarHolder {
    public static final TextToolbarHolder INSTANCE = new TextToolbarHolder();
    public static final DefaultTextToolbar DEFAULT_TOOLBAR = new DefaultTextToolbar();

    public final TextToolbar getDefault$ui_text() {
        return DEFAULT_TOOLBAR;
    }
}
