package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.border.BorderViewModel;
import com.kakao.kandinsky.core.kdphoto.Border;
import androidx.compose.ui.geometry.Rect;

/**
 * One Function1 that picks one of two BorderViewModel operations by an integer kind, so a single
 * class can serve as either callback.
 */
public final class BorderViewModelAction implements Function1 {
    public final int kind;
    public final BorderViewModel viewModel;

    public BorderViewModelAction(BorderViewModel borderViewModel, int i) {
        this.kind = i;
        this.viewModel = borderViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        BorderViewModel borderViewModel = this.viewModel;
        // Kind 0 treats the argument as a Rect and calls b; any other kind treats it as a Border
        // and calls c, so a wrong argument type throws ClassCastException.
        switch (i) {
            case 0:
                return BorderViewModel.b(borderViewModel, (Rect) value);
            default:
                return BorderViewModel.c(borderViewModel, (Border) value);
        }
    }
}
