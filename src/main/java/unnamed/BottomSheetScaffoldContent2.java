/*
 * Composable lambda body that builds a bottom-sheet scaffold from captured parameters. The boxed
 * invoke from Function2 unwraps the Composer and the change-flags int, then calls the typed
 * invoke. That method wraps the main content, the sheet and the snackbar host in remembered
 * composable lambdas. It also remembers a sheet-offset function keyed on the scaffold state and
 * hands all of them, with the sheet state, to ScaffoldLayouts.bottomSheetLayout. When the composer
 * reports nothing to redo, the group is skipped and no children are emitted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.BottomSheetScaffoldState;

/* compiled from: BottomSheetScaffold.kt */
public final class BottomSheetScaffoldContent2 implements Function2 {
    /**
     * Supplies the sheet state, feeds the sheet and snackbar wrappers, and keys the remembered
     * offset function.
     */
    public final BottomSheetScaffoldState $scaffoldState;
    public final Function2 $topBar;
    public final Function3 $content;
    public final float $sheetPeekHeight;
    public final float $sheetMaxWidth;
    public final boolean $sheetSwipeEnabled;
    public final Shape $sheetShape;
    public final long $sheetContainerColor;
    public final long $sheetContentColor;
    public final float $sheetTonalElevation;
    public final float $sheetShadowElevation;
    public final Function2 $sheetDragHandle;
    public final Function3 $sheetContent;
    public final Function3 $snackbarHost;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument arrives as a boxed Number carrying the change bit flags; the call
        // always yields Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public BottomSheetScaffoldContent2(
            BottomSheetScaffoldState scaffoldState,
            Function2 topBar,
            Function3 content,
            float sheetPeekHeight,
            float sheetMaxWidth,
            boolean sheetSwipeEnabled,
            Shape sheetShape,
            long sheetContainerColor,
            long sheetContentColor,
            float sheetTonalElevation,
            float sheetShadowElevation,
            Function2 sheetDragHandle,
            Function3 sheetContent,
            Function3 snackbarHost) {
        this.$scaffoldState = scaffoldState;
        this.$topBar = topBar;
        this.$content = content;
        this.$sheetPeekHeight = sheetPeekHeight;
        this.$sheetMaxWidth = sheetMaxWidth;
        this.$sheetSwipeEnabled = sheetSwipeEnabled;
        this.$sheetShape = sheetShape;
        this.$sheetContainerColor = sheetContainerColor;
        this.$sheetContentColor = sheetContentColor;
        this.$sheetTonalElevation = sheetTonalElevation;
        this.$sheetShadowElevation = sheetShadowElevation;
        this.$sheetDragHandle = sheetDragHandle;
        this.$sheetContent = sheetContent;
        this.$snackbarHost = snackbarHost;
    }

    public final void invoke(Composer composer, int i) {
        // Low two flag bits equal to 2 mark the call as skippable; shouldExecute decides from that
        // and bit 0 whether to rerun the body, otherwise the existing group is kept by
        // skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is opened only while a trace is active and is closed by the matching check
            // after the layout call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(999829022, i, -1,
                        "androidx.compose.material3.BottomSheetScaffold.<anonymous>.<anonymous> (BottomSheetScaffold.kt:140)");
            }
            BottomSheetScaffoldState scaffoldState = this.$scaffoldState;
            SheetState bottomSheetState = scaffoldState.getBottomSheetState();
            // Each child lambda is remembered under its own fixed key, so recomposition reuses the
            // same lambda object rather than allocating a new one.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-519581786, true,
                    new BottomSheetScaffoldContent(this.$content, this.$sheetPeekHeight), composer, 54);
            // The sheet wrapper gets every sheet-specific parameter plus the scaffold state; the
            // peek height is shared with the body wrapper.
            ComposableLambda bottomSheet = ComposableLambdaKt.rememberComposableLambda(-815624571, true,
                    new BottomSheetScaffoldSheet(scaffoldState, this.$sheetPeekHeight, this.$sheetMaxWidth,
                            this.$sheetSwipeEnabled, this.$sheetShape, this.$sheetContainerColor,
                            this.$sheetContentColor, this.$sheetTonalElevation, this.$sheetShadowElevation,
                            this.$sheetDragHandle, this.$sheetContent),
                    composer, 54);
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1111667356, true,
                    new BottomSheetScaffoldSnackbar(this.$snackbarHost, scaffoldState), composer, 54);
            // The sheet offset lambda is recreated only when the scaffold state changes
            boolean changed = composer.changed(scaffoldState);
            // Returns the slot's stored value, or Composer.Empty on the first composition.
            Object value = composer.rememberedValue();
            // The Empty check makes the first composition build the function as well.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new IndexedLambda(scaffoldState, 19);
                composer.updateRememberedValue(value);
            }
            // Cast is needed because remembered values are stored as Object.
            Function0 sheetOffset = (Function0) value;
            // The top bar is passed unwrapped, beside the three remembered lambdas and the offset
            // function.
            ScaffoldLayouts.bottomSheetLayout(this.$topBar, body, bottomSheet, snackbarHost, sheetOffset,
                    bottomSheetState, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
