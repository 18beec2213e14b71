/*
 * One Function1 class whose switchId picks which static FilterViewModel method receives the
 * argument. switchId 0 expects a Rect, 1 a FeatureMenu, 2 a Filter, 4 an EffectMenu, and 3 or any
 * other value a Float. The argument is cast to that type, so passing the wrong kind throws
 * ClassCastException, and the method's return value is handed back unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.core.kdphoto.Filter;
import com.kakao.kandinsky.filter.FilterViewModel;
import com.kakao.kandinsky.filter.contract.EffectMenu;
import com.kakao.kandinsky.filter.contract.FeatureMenu;
import androidx.compose.ui.geometry.Rect;

public final class FilterViewModelAdapter implements Function1 {
    public final int switchId;
    public final FilterViewModel viewModel;

    public FilterViewModelAdapter(FilterViewModel viewModel, int i) {
        this.switchId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int switchId = this.switchId;
        FilterViewModel viewModel = this.viewModel;
        switch (switchId) {
            case 0: {
                return FilterViewModel.h(viewModel, (Rect) arg);
            }
            case 1: {
                return FilterViewModel.b(viewModel, (FeatureMenu) arg);
            }
            case 2: {
                return FilterViewModel.d(viewModel, (Filter) arg);
            }
            case 3: {
                return FilterViewModel.f(viewModel, ((Float) arg));
            }
            case 4: {
                return FilterViewModel.e(viewModel, (EffectMenu) arg);
            }
            // Any switchId outside 0 to 4, such as 5, lands here and needs a Float.
            default: {
                return FilterViewModel.i(viewModel, ((Float) arg));
            }
        }
    }
}
