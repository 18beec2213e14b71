/*
 * A fixed-size image target that does nothing on clear. When a resource arrives and its request is
 * complete, it posts message 1 carrying itself to a main-thread handler that all instances share.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ResourceImageTarget extends FixedSizeTarget {
    /**
     * Static, so every instance posts to the same handler, and MessageDispatcher handles the
     * messages on the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new MessageDispatcher());
    public final RequestBuilder9 owner;

    public ResourceImageTarget(RequestBuilder9 owner, int i, int i2) {
        super(i, i2);
        this.owner = owner;
    }

    public static <T> ResourceImageTarget obtain(RequestBuilder9 owner, int i, int i2) {
        return new ResourceImageTarget(owner, i, i2);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition transition) {
        Request request = getRequest();
        // Skips the post when there is no request or the request has not finished.
        if (request == null || !request.isComplete()) {
            return;
        }
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}
