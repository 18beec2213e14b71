/*
 * Replays a ModalBottomSheet call when invoked with a composer. The constructor captures every
 * argument of the original call plus three ints of flags. invoke passes them all back unchanged
 * and in the same order, together with the composer and adjusted flags. This lets the sheet be
 * composed again later with exactly the arguments it first received, without the caller building
 * them anew.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class ModalBottomSheetContent implements Function2 {
    /**
     * First int of flags for the original call; invoke sets its lowest bit before passing it
     * through updateChangedFlags.
     */
    public final int flags;
    public final int flags1;
    /**
     * Passed to the call as the last argument exactly as captured, without updateChangedFlags.
     */
    public final int flags2;
    public final Function0 content;
    public final Modifier sheetColors;
    public final SheetState sheetState;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final Shape colors;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 windowInsets;
    public final SheetSlot sheetSlot;
    public final Function3 sheetCallback;

    public ModalBottomSheetContent(Function0 content, Modifier sheetColors, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape colors, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2 windowInsets, SheetSlot sheetSlot, Function3 sheetCallback, int flags, int flags1, int flags2) {
        this.content = content;
        this.sheetColors = sheetColors;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.sheetSlot = sheetSlot;
        this.sheetCallback = sheetCallback;
        this.flags = flags;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is used; the changed argument is unboxed and discarded because the
        // stored flags are replayed instead.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Setting bit 0 asks Compose to run the restarted call rather than skip it; the second
        // flags get updateChangedFlags without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags1);
        ModalBottomSheetKt.ModalBottomSheet_YbuCTN8(this.content, this.sheetColors, this.sheetState, this.sheetMaxWidth, this.sheetGesturesEnabled, this.colors, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, this.windowInsets, this.sheetSlot, this.sheetCallback, composer, changed, changed1, this.flags2);
        return Unit.INSTANCE;
    }
}
