/*
 * Runs one deferred action on a KeyboardEmoticonManager, chosen by the action code given at
 * construction. Codes 0, 1 and 2 each make a single call on the manager. Any other code walks the
 * popups in the manager's k map.
 */
package unnamed;

import android.widget.PopupWindow;

import com.kakao.emoticon.ui.KeyboardEmoticonManager;

import java.util.Collection;

public final class PopupDismissTask implements Runnable {
    public final int action;
    public final KeyboardEmoticonManager manager;

    public PopupDismissTask(KeyboardEmoticonManager keyboardEmoticonManager, int action) {
        this.action = action;
        this.manager = keyboardEmoticonManager;
    }

    @Override
    public final void run() {
        int action = this.action;
        KeyboardEmoticonManager manager = this.manager;
        // Codes outside 0 to 2, negative ones included, all take the default branch.
        switch (action) {
            case 0:
                manager.e.dismiss();
                return;
            case 1:
                // The content view is read at run time, when the task executes, not when it is
                // posted.
                manager.f(manager.i.getContentView());
                return;
            case 2:
                manager.e(manager.i.getContentView());
                return;
            default:
                // Dismiss every other open popup, keeping the main one.
                for (PopupWindow window : (Collection<PopupWindow>) manager.k.values()) {
                    // Compared by reference, so only the exact instance held in e is skipped.
                    if (window != manager.e) {
                        window.dismiss();
                    }
                }
                return;
        }
    }
}
