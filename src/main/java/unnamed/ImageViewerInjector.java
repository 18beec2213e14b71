/*
 * Declares the single hook that fills in an ImageViewerActivity's dependencies.
 */
package unnamed;

import net.daum.android.cafe.activity.image.ImageViewerActivity;

public interface ImageViewerInjector {
    void injectImageViewerActivity(ImageViewerActivity activity);
}
