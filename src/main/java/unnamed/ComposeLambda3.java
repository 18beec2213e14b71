/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and an
 * Integer, with switchId choosing which call. Case 0 calls CafeLazyColumn, case 1 calls
 * ItemSliderKt.i, and every other switchId calls TextStyleAndFontPanelKt.b, each with the stored
 * fields as arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import com.kakao.kandinsky.designsystem.common.ItemSliderKt;
import com.kakao.kandinsky.designsystem.theme.Orientation;
import com.kakao.kandinsky.textedit.contract.InputState;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import java.util.List;

import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumnKt;

public final class ComposeLambda3 implements Function2 {
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object fourthArg;
    public final int flags;
    public final int changedFlags;

    /**
     * Stores each parameter in the field of the same name, so fourthArg comes last among the
     * objects; switchId comes from the final int.
     */
    public ComposeLambda3(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, Object sixthArg, Object fourthArg, int flags, int changedFlags, int i) {
        this.switchId = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets switchId to 1. It stores function in fourthArg and the two Function4 handlers in
     * fifthArg and sixthArg, the order ItemSliderKt.i reads them in.
     */
    public ComposeLambda3(PagerArgs pagerArgs, Orientation orientation, PagerState pagerState, Function2 function, Function4 firstHandler, Function4 secondHandler, int flags, int changedFlags) {
        this.switchId = 1;
        this.firstArg = pagerArgs;
        this.secondArg = orientation;
        this.thirdArg = pagerState;
        this.fourthArg = function;
        this.fifthArg = firstHandler;
        this.sixthArg = secondHandler;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                ((Integer) obj2).intValue();
                // Passes fifthArg, sixthArg and fourthArg in that order. The lowest bit of flags
                // is set before updateChangedFlags, so flags 6 becomes 6 | 1 = 7.
                CafeLazyColumnKt.CafeLazyColumn((Modifier) this.firstArg, (LazyListState) this.secondArg, (CafeAsyncState) this.thirdArg, (Function1) this.fifthArg, (Function3) this.sixthArg, (Function2) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Unlike case 0, flags and changedFlags pass through unchanged, and the Composer
                // and the unboxed Integer go last.
                return ItemSliderKt.i((PagerArgs) this.firstArg, (Orientation) this.secondArg, (PagerState) this.thirdArg, (Function2) this.fourthArg, (Function4) this.fifthArg, (Function4) this.sixthArg, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for any switchId other than 0 and 1.
                return TextStyleAndFontPanelKt.b((InputState) this.firstArg, (InputState) this.secondArg, (InputState) this.thirdArg, (InputState) this.fifthArg, (InputState) this.sixthArg, (List) this.fourthArg, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
