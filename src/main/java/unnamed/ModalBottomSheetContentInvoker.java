/*
 * Captures every argument of one ModalBottomSheetContent call so that the call can be repeated
 * later. The constructor stores the sheet values, lambdas and flag words. When invoke is called
 * with a Composer, it passes them all back in the same order, changing only the two adjusted flag
 * words. No field is reassigned after construction, so each invoke repeats the same call with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetContentInvoker implements Function2 {
    public final SheetScope scope;
    public final Animatable sheetOffset;
    public final LaunchScope dragHandler;
    public final Function0 sheetShape;
    public final Function1 sheetProperties;
    public final SheetModifier windowInsets;
    public final SheetState sheetState;
    public final float sheetElevation;
    public final boolean sheetSwipeEnabled;
    public final Shape sheetColors;
    public final long containerColor;
    public final long contentColor;
    public final float sheetCornerRadius;
    public final Function2 sheetContentLambda;
    public final Function2 bodyLambda;
    public final Function3 sheetSlot;

    /**
     * Integer flag words passed through to ModalBottomSheetContent; the first two are run through
     * updateChangedFlags on each invoke, while defaultFlags is passed as stored.
     */
    public final int changedFlagsPrimary;
    public final int changedFlagsSecondary;
    public final int defaultFlags;

    /**
     * Assigns each argument to the field of the same name; the parameter order matches the
     * positions used in the call inside invoke.
     */
    public ModalBottomSheetContentInvoker(
            SheetScope scope, Animatable sheetOffset, LaunchScope dragHandler,
            Function0 sheetShape, Function1 sheetProperties, SheetModifier windowInsets, SheetState sheetState,
            float sheetElevation, boolean sheetSwipeEnabled, Shape sheetColors,
            long containerColor, long contentColor, float sheetCornerRadius,
            Function2 sheetContentLambda, Function2 bodyLambda,
            Function3 sheetSlot,
            int changedFlagsPrimary, int changedFlagsSecondary, int defaultFlags) {
        this.scope = scope;
        this.sheetOffset = sheetOffset;
        this.dragHandler = dragHandler;
        this.sheetShape = sheetShape;
        this.sheetProperties = sheetProperties;
        this.windowInsets = windowInsets;
        this.sheetState = sheetState;
        this.sheetElevation = sheetElevation;
        this.sheetSwipeEnabled = sheetSwipeEnabled;
        this.sheetColors = sheetColors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.sheetCornerRadius = sheetCornerRadius;
        this.sheetContentLambda = sheetContentLambda;
        this.bodyLambda = bodyLambda;
        this.sheetSlot = sheetSlot;
        this.changedFlagsPrimary = changedFlagsPrimary;
        this.changedFlagsSecondary = changedFlagsSecondary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer or the cast throws ClassCastException; the second
     * argument is never read.
     */
    @Override
    public final Object invoke(Object p1, Object changed) {
        Composer composer = (Composer) p1;

        // ORing 1 into the stored primary word sets its lowest bit before updateChangedFlags, e.g.
        // a stored 6 becomes 7 and a stored 7 stays 7.
        int changedFlagsPrimary = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsPrimary | 1);
        int changedFlagsSecondary = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsSecondary);
        ModalBottomSheetKt.ModalBottomSheetContent_7___e2Q(
                scope, sheetOffset, dragHandler,
                sheetShape, sheetProperties, windowInsets, sheetState, sheetElevation,
                sheetSwipeEnabled, sheetColors, containerColor, contentColor,
                sheetCornerRadius,
                sheetContentLambda, bodyLambda,
                sheetSlot,
                composer,
                changedFlagsPrimary, changedFlagsSecondary, defaultFlags
        );
        // Unit.INSTANCE is returned because Function2 must produce a result value.
        return Unit.INSTANCE;
    }
}
