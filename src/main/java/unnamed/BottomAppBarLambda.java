/*
 * Compose restart lambda that calls one of three Material 3 composables again with the arguments
 * captured when it was built. The constructor picks the target: BottomAppBar (kind 0),
 * FlexibleBottomAppBar (kind 1) or DrawerSheet (kind 2, handled by the default branch). The
 * content, padding and behavior fields hold a different type for each constructor, and invoke
 * casts them back by kind. The composer arrives as the first argument and the second is ignored.
 * Every branch runs changedFlags through updateChangedFlags with bit 0 set and passes defaultFlags
 * on unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.NavigationDrawerKt;

public final class BottomAppBarLambda implements Function2 {
    // 0 = BottomAppBar, 1 = FlexibleBottomAppBar, any other value = DrawerSheet
    public final int kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    /**
     * Holds a zpc for kinds 0 and 1 and a Shape for kind 2.
     */
    public final Object padding;
    /**
     * Holds a Function2 for kind 0, an Arrangement2 for kind 1 and a DrawerSheetState for kind 2.
     */
    public final Object content;
    public final float elevation;
    public final Insets4 windowInsets;
    /**
     * Holds a BarBehavior for kinds 0 and 1 and a FloatSupplier2 for kind 2.
     */
    public final Object behavior;
    public final Function3 slotContent;
    /**
     * Compose change bitmask from the original call, reused on every restart with bit 0 forced on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores the arguments for BottomAppBar in that function's parameter order.
     */
    public BottomAppBarLambda(Function3 slotContent, Modifier modifier, Function2 content, long containerColor, long contentColor, float elevation, zpc padding, Insets4 windowInsets, BarBehavior behavior, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.slotContent = slotContent;
        this.modifier = modifier;
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.windowInsets = windowInsets;
        this.behavior = behavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the arguments for FlexibleBottomAppBar; the Arrangement2 goes into the content slot.
     */
    public BottomAppBarLambda(Modifier modifier, long containerColor, long contentColor, zpc padding, Arrangement2 content, float elevation, Insets4 windowInsets, BarBehavior behavior, Function3 slotContent, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.behavior = behavior;
        this.slotContent = slotContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the arguments for DrawerSheet; the Shape goes into the padding slot and the
     * FloatSupplier2 into behavior.
     */
    public BottomAppBarLambda(DrawerSheetState content, Insets4 windowInsets, Modifier modifier, Shape padding, long containerColor, long contentColor, float elevation, FloatSupplier2 behavior, Function3 slotContent, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.content = content;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.padding = padding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.behavior = behavior;
        this.slotContent = slotContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object args) {
        switch (kind) {
            case 0: {
                Function2 content = (Function2) this.content;
                zpc padding = (zpc) this.padding;
                BarBehavior behavior = (BarBehavior) this.behavior;
                Composer composerState = (Composer) composer;
                // Setting bit 0 before updateChangedFlags follows the runtime's convention for
                // restart calls, and each branch repeats it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.a.BottomAppBar_qhFBPw4(slotContent, modifier, content, containerColor, contentColor, elevation, padding, windowInsets, behavior, composerState, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                zpc padding = (zpc) this.padding;
                Arrangement2 arrangement = (Arrangement2) this.content;
                BarBehavior behavior = (BarBehavior) this.behavior;
                Composer composerState = (Composer) composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.a.FlexibleBottomAppBar_wBhsO_E(modifier, containerColor, contentColor, padding, arrangement, elevation, windowInsets, behavior, slotContent, composerState, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                DrawerSheetState sheetState = (DrawerSheetState) this.content;
                // Despite the variable's name, this is the Shape stored through the padding slot.
                Shape sheetColors = (Shape) this.padding;
                FloatSupplier2 supplier = (FloatSupplier2) this.behavior;
                Composer composerState = (Composer) composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order follows DrawerSheet's signature (sheet state, insets,
                // modifier, shape), not the order of the fields.
                NavigationDrawerKt.DrawerSheet_cm3T3N0(sheetState, windowInsets, modifier, sheetColors, containerColor, contentColor, elevation, supplier, slotContent, composerState, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
