/*
 * Compose lambda that recomposes one of two notice bars with the stored state and two callbacks.
 * Kind 0 draws MyNoticeBottomBar and any other kind draws MyNoticeNavigationBar. The flags it
 * passes on come from the stored changed value, not from the int it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoticeBarComposableLambda implements Function22 {
    public final int kind;
    public final MyNoticeUiState state;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changedFlags;

    /**
     * The constructor's order differs from the fields': i is the changed flags and i2 is the kind.
     */
    public NoticeBarComposableLambda(MyNoticeUiState state, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                MyNoticeUiState state = this.state;
                // Sets the lowest bit of the stored flags before updateChangedFlags, as a
                // restarted composable call does. The state and both callbacks are then passed on
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyNoticeBottomBarKt.MyNoticeBottomBar(state, this.onFirstAction, this.onSecondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                MyNoticeUiState state2 = this.state;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyNoticeNavigationBarKt.MyNoticeNavigationBar(state2, this.onFirstAction, this.onSecondAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
