/*
 * Back-press callback with an empty handler, so while enabled it takes back presses and does
 * nothing.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback2 extends OnBackPressedCallback {

    public BackPressCallback2(boolean z) {
        super(z);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
