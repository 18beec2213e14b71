/*
 * Finishes a wait for drawing: it unblocks hardware bitmaps, marks the owner's state as drawn,
 * removes the listener from the owner view's tree observer and clears the pending list.
 */
package unnamed;

import android.view.View;

public final class DrawListenerRemover implements Runnable {
    public final DrawListenerHolder owner;
    public final DrawListenerHolder listener;

    public DrawListenerRemover(DrawListenerHolder owner, DrawListenerHolder listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        BitmapManager.getInstance().unblockHardwareBitmaps();
        this.owner.state.drawn = true;
        View view = this.owner.view;
        view.getViewTreeObserver().removeOnDrawListener(this.listener);
        this.owner.state.pending.clear();
    }
}
