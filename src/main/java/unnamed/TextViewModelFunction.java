package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.core.kdphoto.TextData;
import com.kakao.kandinsky.text.TextViewModel;

public final class TextViewModelFunction implements Function1 {
    public final int index;
    public final TextViewModel model;

    public TextViewModelFunction(TextViewModel textViewModel, int index) {
        this.index = index;
        this.model = textViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        int selector = this.index;
        TextViewModel textViewModel = this.model;
        // Index picks the target: 0 expects a Rect, 1 a Boolean, and any other index a
        // TextData. A mismatched argument throws ClassCastException.
        switch (selector) {
            case 0:
                return TextViewModel.f(textViewModel, (androidx.compose.ui.geometry.Rect) argument);
            case 1:
                return TextViewModel.g(textViewModel, (Boolean) argument);
            default:
                return TextViewModel.c(textViewModel, (TextData) argument);
        }
    }
}
