/*
 * Receives the resulting list of AttachableImage objects once a resize succeeds.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.model.write.AttachableImage;

public interface ResizeCallback {
    void onSuccessResize(List<AttachableImage> attachableImages);
}
