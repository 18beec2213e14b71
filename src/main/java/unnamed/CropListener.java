/*
 * Callback interface whose one method receives a DevicePhoto and a float ratio.
 */
package unnamed;

import net.daum.android.cafe.model.DevicePhoto;

public interface CropListener {
    void onCropImage(DevicePhoto photo, float ratio);
}
