/*
 * Packs one of two deferred view updates into a Runnable, chosen by which constructor built it: a
 * photo load into a PhotoCropper's croppable view, or a ratio applied through
 * PickerAdapterKt.applyParentRatio. The mode field records that choice, while first and second
 * hold the two operands typed as Object and cast back in run.
 */
package unnamed;

import android.view.View;

import com.kakao.kphotopicker.picker.item.PickerAdapterKt;

import net.daum.android.cafe.activity.photo.view.CroppableView;
import net.daum.android.cafe.model.DevicePhoto;

public final class DeferredViewAction implements Runnable {
    public final Object first;
    public final float ratio;
    public final Object second;
    public final int mode;

    public DeferredViewAction(PhotoCropper owner, DevicePhoto devicePhoto, float ratio) {
        this.mode = 0;
        this.first = owner;
        this.second = devicePhoto;
        this.ratio = ratio;
    }

    public DeferredViewAction(View table, float targetRatio, View dataIndex) {
        this.mode = 1;
        this.first = table;
        this.ratio = targetRatio;
        this.second = dataIndex;
    }

    @Override
    public void run() {
        View view;
        float ratio;
        View tableView;

        switch (mode) {
            case 0:
                PhotoCropper cropper = (PhotoCropper) first;
                DevicePhoto devicePhoto = (DevicePhoto) second;
                ratio = this.ratio;
                // The photo is loaded only while the cropper still has a host and a croppable
                // view; otherwise the action does nothing.
                if (cropper.host != null) {
                    CroppableView croppableView = cropper.croppableView;
                    if (croppableView != null) {
                        croppableView.loadView(devicePhoto, ratio);
                    }
                }
                break;

            // Mode 1, and any other mode value, lands here.
            default:

                view = (View) first;
                ratio = this.ratio;
                tableView = (View) second;

                PickerAdapterKt.applyParentRatio(view, ratio, tableView);
                break;
        }
    }
}
