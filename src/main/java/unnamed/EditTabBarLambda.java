/*
 * Function object taking a Composer and an Integer that renders either a text-edit tab bar or a
 * sheet, using arguments captured at construction. The kind field picks the branch, and the shared
 * fields hold different types per kind, so invoke casts them back to the types the matching
 * constructor stored.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.textedit.ui.EditState;
import com.kakao.kandinsky.textedit.ui.EditTabBarKt;

public final class EditTabBarLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    /**
     * 0 from the EditState constructor, 1 from the Modifier constructor; any value other than 0
     * takes the sheet branch.
     */
    public final int kind;
    public final Function modifier;
    public final Object state;
    public final boolean visible;

    /**
     * Kind 0 keeps each argument in the field of the same role.
     */
    public EditTabBarLambda(EditState editState, boolean enabled, boolean visible, Function0 callbackA, Function1 callbackB, Function1 callbackC, Function0 modifier, int changedFlags) {
        this.kind = 0;
        this.state = editState;
        this.enabled = enabled;
        this.visible = visible;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Here callbackA holds the SheetConfig, modifier the Function2 content, callbackB the
     * InteractionSource and callbackC the Shape.
     */
    public EditTabBarLambda(Modifier modifier2, boolean enabled, boolean visible, SheetConfig sheetConfig, Function2 biFunction2, InteractionSource interactionSource, Shape sheetColors, int changedFlags) {
        this.kind = 1;
        this.state = modifier2;
        this.enabled = enabled;
        this.visible = visible;
        this.callbackA = sheetConfig;
        this.modifier = biFunction2;
        this.callbackB = interactionSource;
        this.callbackC = sheetColors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Passes the stored flags and the caller's Integer through unchanged.
                return EditTabBarKt.renderTabBar((EditState) this.state, this.enabled, this.visible, (Function0) this.callbackA, (Function1) this.callbackB, (Function1) this.callbackC, (Function0) this.modifier, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ((Integer) obj2).intValue();
                // Sets bit 0 on the stored flags before updateChangedFlags, so stored flags 6 are
                // passed as 7.
                SheetComposables.Sheet((Modifier) this.state, this.enabled, this.visible, (SheetConfig) this.callbackA, (Function2) this.modifier, (InteractionSource) this.callbackB, (Shape) this.callbackC, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
