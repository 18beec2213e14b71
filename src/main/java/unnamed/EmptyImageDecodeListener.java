/*
 * Image decode callback whose completion and bounds methods both do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EmptyImageDecodeListener implements ImageDecodeCallback {
    
    @Override
    public void onDecodeComplete(RequestContext requestContext, Bitmap bitmap) {
    }

    @Override
    public void onObtainBounds() {
    }
}
