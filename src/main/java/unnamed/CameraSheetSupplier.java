/*
 * Function0 that, when invoked, asks the camera bottom sheet fragment for one of three values,
 * chosen by the index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kphotopicker.camera.CameraBottomSheetDialogFragment;

public final class CameraSheetSupplier
implements Function0 {
    public final int index;
    public final CameraBottomSheetDialogFragment fragment;

    public CameraSheetSupplier(CameraBottomSheetDialogFragment cameraBottomSheetDialogFragment, int n) {
        this.index = n;
        this.fragment = cameraBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        CameraBottomSheetDialogFragment cameraBottomSheetDialogFragment = this.fragment;
        // Index 1 calls supplySecond. Index 0 leaves the switch and reaches supplyFirst below. Any
        // other value, such as 2 or -1, takes the default branch and calls supplyThird.
        switch (index) {
            default: {
                return CameraBottomSheetDialogFragment.supplyThird(cameraBottomSheetDialogFragment);
            }
            case 1: {
                return CameraBottomSheetDialogFragment.supplySecond(cameraBottomSheetDialogFragment);
            }
            case 0: 
        }
        return CameraBottomSheetDialogFragment.supplyFirst(cameraBottomSheetDialogFragment);
    }
}
