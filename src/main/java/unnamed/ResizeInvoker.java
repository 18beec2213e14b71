/*
 * Function adapter whose switchIndex picks the view-model handler: 0 sends the argument as a
 * ResizeRect to onRectChanged, and any other value sends it as an Integer to onLengthChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.resize.ResizeViewModel;

public final class ResizeInvoker implements Function1 {
    public final int switchIndex;
    public final ResizeViewModel viewModel;

    public ResizeInvoker(ResizeViewModel viewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object unsafeChangedLength) {
        switch (this.switchIndex) {
            case 0:
                return ResizeViewModel.onRectChanged(viewModel, (ResizeRect) unsafeChangedLength);
            default:
                return ResizeViewModel.onLengthChanged(viewModel, (Integer) unsafeChangedLength);
        }
    }
}
