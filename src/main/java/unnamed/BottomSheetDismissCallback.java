/*
 * Completion callback that takes a Throwable and reacts to a bottom sheet finishing its hide.
 * Modes 0 and 1 call onHide only when the sheet state no longer reports visible. Any other mode
 * hands the sheet state, callback and throwable to SelectorBottomSheetKt.onHideCompleted and
 * returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;

import com.kakao.kandinsky.selector.SelectorBottomSheetKt;

public final class BottomSheetDismissCallback implements Function1 {

    public final int mode;
    public final SheetState sheetState;
    public final Function0 onHide;

    public BottomSheetDismissCallback(SheetState sheetState, Function0 onHide, int mode) {
        super();
        this.mode = mode;
        this.sheetState = sheetState;
        this.onHide = onHide;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                // Checking visibility means a completion that leaves the sheet visible does not
                // trigger onHide.
                if (!this.sheetState.isVisible()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) o;
                if (!this.sheetState.isVisible()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, not just 2, is routed here.
            default: {
                return SelectorBottomSheetKt.onHideCompleted(this.sheetState, this.onHide, (Throwable) o);
            }
        }
    }
}
