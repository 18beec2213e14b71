/*
 * Returns false for every partial-decode error, so ImageDecoder fails instead of keeping a partial
 * image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class DefaultPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
