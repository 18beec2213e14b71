/*
 * Creates a PickPhotoProcessor from a given PhotoUriProvider; implementations choose how it is
 * built.
 */
package unnamed;

import net.daum.android.cafe.activity.photo.PickPhotoProcessor;

public interface PickPhotoProcessorFactory {
    PickPhotoProcessor create(PhotoUriProvider photoUriProvider);
}
