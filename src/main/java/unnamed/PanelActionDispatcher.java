/*
 * One Function1 class serves several UI callbacks, chosen by kind at construction. Each kind casts
 * the incoming value to its own type and passes it, along with the shared callback and state, to a
 * matching helper. Kind 0 handles a home quick-icon choice itself. Kinds 1 to 2 go to text input
 * helpers, and the remaining kinds go to text style and font panel helpers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.textedit.ui.TextInputKt;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType;

public final class PanelActionDispatcher implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public PanelActionDispatcher(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                HomeQuickIconType type = (HomeQuickIconType) o;
                // Throws NullPointerException for a null icon type before state is touched.
                type.getClass();

                // State is set to false before the callback runs, so the callback already sees
                // false.
                state.setValue(Boolean.FALSE);
                callback.invoke(type);
                return Unit.INSTANCE;
            case 1:
                return TextInputKt.f(callback, state, (TextInputChange) o);
            case 2:
                return TextInputKt.a(callback, state, (TextInputEvent) o);
            case 3:
                return TextStyleAndFontPanelKt.n(callback, state, (TextStyleSelection) o);
            case 4:
                return TextStyleAndFontPanelKt.m(callback, state, (Integer) o);
            case 5:
                return TextStyleAndFontPanelKt.q(callback, state, (Boolean) o);
            case 6:
                return TextStyleAndFontPanelKt.i(callback, state, (Boolean) o);
            // Kind 7 and any larger or negative kind arrive here, and they expect a Boolean.
            default:
                return TextStyleAndFontPanelKt.k(callback, state, (Boolean) o);
        }
    }
}
