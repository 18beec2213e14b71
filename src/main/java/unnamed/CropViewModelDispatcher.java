/*
 * Single-argument function that routes its argument to one of eight static CropViewModel methods,
 * chosen by the fixed index given at construction and applied to the captured view model.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.crop.CropViewModel;
import com.kakao.kandinsky.crop.contract.CropRatioType;
import com.kakao.kandinsky.crop.contract.CropViewType;
import com.kakao.kandinsky.crop.contract.FlipType;
import com.kakao.kandinsky.crop.contract.RotateType;

public final class CropViewModelDispatcher implements Function1 {
    /**
     * 0 expects a CropViewType, 1 and 4 a Float, 2 a DragOffset, 3 a CropRatioType, 5 a Rect, 6 a
     * RotateType, and any other value a FlipType.
     */
    public final int index;
    public final CropViewModel viewModel;

    public CropViewModelDispatcher(CropViewModel cropViewModel, int index) {
        this.index = index;
        this.viewModel = cropViewModel;
    }

    /**
     * An argument of the wrong type throws ClassCastException; the called method's result is
     * returned unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        int index = this.index;
        CropViewModel cropViewModel = this.viewModel;
        switch (index) {
            case 0:
                return CropViewModel.n(cropViewModel, (CropViewType) arg);
            case 1:
                return CropViewModel.j(cropViewModel, (Float) arg);
            case 2:
                return CropViewModel.c(cropViewModel, (DragOffset) arg);
            case 3:
                return CropViewModel.b(cropViewModel, (CropRatioType) arg);
            case 4:
                return CropViewModel.g(cropViewModel, (Float) arg);
            case 5:
                return CropViewModel.e(cropViewModel, (Rect) arg);
            case 6:
                return CropViewModel.l(cropViewModel, (RotateType) arg);
            default:
                return CropViewModel.h(cropViewModel, (FlipType) arg);
        }
    }
}
