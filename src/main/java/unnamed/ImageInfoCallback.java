/*
 * Callback that receives an image's attach info once it has loaded.
 */
package unnamed;

import net.daum.android.cafe.model.write.AttachableImage;

public interface ImageInfoCallback {
    void onImageInfoLoaded(AttachableImage.AttachImageInfo imageInfo);
}
