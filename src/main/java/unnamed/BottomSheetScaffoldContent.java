/*
 * Holds every argument of one BottomSheetScaffold_sdMYb0k call and replays that call when invoked
 * with a Composer. The constructor only stores the values. invoke casts its first argument to
 * Composer and discards the second. It then adjusts the two changed masks through
 * RecomposeScopeImplKt.updateChangedFlags and passes all stored values back in their original
 * order. The result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BottomSheetScaffoldContent implements Function22 {
    public final Function3 bodyContent;
    /**
     * First changed bitmask; invoke sets bit 1 in it before it is passed on.
     */
    public final int changedFlags;
    /**
     * Second changed bitmask, passed through updateChangedFlags without extra bits.
     */
    public final int changedFlags2;
    public final Function3 content;
    public final long contentColor;
    public final Function22 dragHandleContent;
    public final long scrimColor;
    /**
     * Final argument of the replayed call, passed on exactly as stored.
     */
    public final int sheetFlags;
    public final long sheetAnimationDuration;
    public final ShapeSpec sheetContainerColor;
    public final long sheetDismissDelay;
    public final boolean sheetDraggable;
    public final float sheetElevation;
    public final Function3 sheetHeaderContent;
    public final float sheetMaxWidth;
    public final float sheetPeekHeight;
    public final ScaffoldSheetState sheetShape;
    public final ComposeModifier sheetState;
    public final float sheetTonalElevation;
    public final Function22 snackbarHostContent;

    /**
     * Parameter order matches the argument order in invoke; reordering either one alone would pass
     * values into the wrong slots.
     */
    public BottomSheetScaffoldContent(Function3 content, ComposeModifier sheetState, ScaffoldSheetState sheetShape,
            float sheetElevation, float sheetTonalElevation, ShapeSpec sheetContainerColor, long contentColor,
            long scrimColor, float sheetPeekHeight, float sheetMaxWidth, Function22 snackbarHostContent,
            boolean sheetDraggable, Function22 dragHandleContent, Function3 sheetHeaderContent,
            long sheetAnimationDuration, long sheetDismissDelay, Function3 bodyContent, int changedFlags,
            int changedFlags2, int sheetFlags) {
        this.content = content;
        this.sheetState = sheetState;
        this.sheetShape = sheetShape;
        this.sheetElevation = sheetElevation;
        this.sheetTonalElevation = sheetTonalElevation;
        this.sheetContainerColor = sheetContainerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.sheetPeekHeight = sheetPeekHeight;
        this.sheetMaxWidth = sheetMaxWidth;
        this.snackbarHostContent = snackbarHostContent;
        this.sheetDraggable = sheetDraggable;
        this.dragHandleContent = dragHandleContent;
        this.sheetHeaderContent = sheetHeaderContent;
        this.sheetAnimationDuration = sheetAnimationDuration;
        this.sheetDismissDelay = sheetDismissDelay;
        this.bodyContent = bodyContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.sheetFlags = sheetFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed in before the update. For example, a stored mask of 6 becomes 7 before
        // updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike the first mask, this one gets no forced bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Composer and the two updated masks go between bodyContent and sheetFlags, matching the
        // callee's parameter order.
        BottomSheetScaffoldKt.BottomSheetScaffold_sdMYb0k(this.content, this.sheetState, this.sheetShape,
                this.sheetElevation, this.sheetTonalElevation, this.sheetContainerColor, this.contentColor,
                this.scrimColor, this.sheetPeekHeight, this.sheetMaxWidth, this.snackbarHostContent,
                this.sheetDraggable, this.dragHandleContent, this.sheetHeaderContent, this.sheetAnimationDuration,
                this.sheetDismissDelay, this.bodyContent, composer, updateChangedFlags, updateChangedFlags2,
                this.sheetFlags);
        // The function type needs a return value, so Unit stands in for none.
        return Unit.INSTANCE;
    }
}
