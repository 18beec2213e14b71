/*
 * Callback that reports an IOException for a failed ImageRequest2; Companion exposes the
 * ImageLoadCompanion singleton.
 */
package unnamed;

import java.io.IOException;

public interface ImageLoadListener {
    public static final ImageLoadCompanion Companion = ImageLoadCompanion.INSTANCE;

    public void onImageLoadingFailed(IOException exception, ImageRequest2 imageRequest);
}
