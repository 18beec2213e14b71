/*
 * Load target that stores a delivered bitmap and then posts itself to the handler as message 1,
 * scheduled at the uptime fixed at construction. Clearing the load drops the bitmap. The frame
 * index is kept for whatever handles the message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class PendingRequest extends ResourceTarget {
    public Bitmap bitmap;
    public final Handler handler;
    public final int frameIndex;
    public final long uptimeMillis;

    public PendingRequest(Handler handler, int i, long j) {
        this.handler = handler;
        this.frameIndex = i;
        this.uptimeMillis = j;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override
    public void onResourceReady(Object resource, DataSource3 dataSource) {
        // The generic callback casts the resource to Bitmap, so a resource of any other type
        // throws ClassCastException.
        onResourceReady((Bitmap) resource, dataSource);
    }

    public void onResourceReady(Bitmap bitmap, DataSource3 dataSource) {
        this.bitmap = bitmap;
        Handler handler = this.handler;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
    }
}
