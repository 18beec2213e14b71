/*
 * Runnable that sets the given bitmap drawable as the window background of the activity reached
 * through the owner's overlay info. The activity is looked up when run executes, not at
 * construction.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class WindowBackgroundSetter implements Runnable {
    public final BlurredBackgroundTask owner;
    public final BitmapDrawable drawable;

    public WindowBackgroundSetter(BlurredBackgroundTask owner2, BitmapDrawable bitmapDrawable) {
        this.owner = owner2;
        this.drawable = bitmapDrawable;
    }

    @Override
    public final void run() {
        this.owner.overlayInfo.activity.getWindow().setBackgroundDrawable(this.drawable);
    }
}
