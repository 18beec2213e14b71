/*
 * Keeps a shared AtomicBoolean in step with whether the IME bit is set each time the mask of
 * controllable inset types changes.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    /**
     * The flag object is shared with whoever created this listener; the listener only writes it
     * and never reads it.
     */
    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // 8 is WindowInsets.Type.ime()
        this.imeVisible.set((typeMask & 8) != 0);
    }
}
