/*
 * Callback that receives a decoded bitmap with its request context, plus a bounds notification.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageDecodeCallback {
    void onDecodeComplete(RequestContext data, Bitmap bitmap);

    void onObtainBounds();
}
