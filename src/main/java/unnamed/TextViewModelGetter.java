/*
 * Deferred getter that, when invoked, returns one of four TextViewModel values chosen by the
 * stored index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.text.TextViewModel;

public final class TextViewModelGetter implements Function0 {
    
    public final int index;
    
    public final TextViewModel model;
    
    public TextViewModelGetter(TextViewModel model, int index) {
        this.index = index;
        this.model = model;
    }
    
    @Override
    public final Object invoke() {
        int index = this.index;
        TextViewModel model = this.model;
        // Indices 0, 1 and 2 pick the first, second and third supplier; any other index, negative
        // ones included, falls through to supplyFallback.
        switch (index) {
            case 0:
                return TextViewModel.supplyFirst(model);
            case 1:
                return TextViewModel.supplySecond(model);
            case 2:
                return TextViewModel.supplyThird(model);
            default:
                return TextViewModel.supplyFallback(model);
        }
    }
}
