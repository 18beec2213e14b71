/*
 * One Function2 class that serves as the restart lambda for five different composables. Each
 * constructor stores its arguments in the shared untyped fields and sets kind. invoke switches on
 * kind, casts those fields back and calls the matching composable again with the Composer it is
 * given. Each branch passes changed | 1 through updateChangedFlags, which sets bit 0, the bit
 * Compose reads as a forced recomposition. defaultFlags is passed on unchanged. A given field
 * holds a different type for each kind, so a constructor and its invoke branch must agree on which
 * field carries which argument, or the casts fail.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.TextFieldDefaults;

import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshKt;

public final class CafeComposeLambda implements Function2 {
    /**
     * Picks the invoke branch: 0 edge-to-edge dialog, 1 pull-refresh content, 2 switch, 3 top bar;
     * any other value, which the last constructor sets to 4, runs the text-field container box.
     */
    public final int kind;
    /**
     * subject, modifier, detail and slot are untyped, and their meaning depends on kind; for
     * example, when kind is 4, modifier holds an InteractionSource rather than a Modifier.
     */
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object modifier;
    public final Object detail;
    public final Object slot;
    /**
     * Compose changed bitmask captured at the original call; invoke ORs in 1 before each reuse.
     */
    public final int changed;
    /**
     * Compose default-parameter bitmask, forwarded as it is.
     */
    public final int defaultFlags;

    /**
     * Kind 0: the arguments come in the same order BasicEdgeToEdgeDialog takes them, followed by
     * the two masks.
     */
    public CafeComposeLambda(Function0 function0, Modifier modifier, DialogState dialogState, boolean z, boolean z2, Function3 triArgFunction, int i, int i2) {
        this.kind = 0;
        this.subject = function0;
        this.modifier = modifier;
        this.detail = dialogState;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.slot = triArgFunction;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.subject;
                Modifier modifier2 = (Modifier) this.modifier;
                DialogState dialogState = (DialogState) this.detail;
                Function3 triArgFunction = (Function3) this.slot;
                ((Integer) obj2).intValue();
                // For example, a captured changed of 6 becomes 7 before updateChangedFlags adjusts
                // it.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EdgeToEdgeDialogs.BasicEdgeToEdgeDialog(function0, modifier2, dialogState, this.primaryFlag, this.secondaryFlag, triArgFunction, (Composer) obj, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier22 = (Modifier) this.modifier;
                Function0 function02 = (Function0) this.subject;
                Function3 triArgFunction2 = (Function3) this.slot;
                Function3 triArgFunction3 = (Function3) this.detail;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafePullRefreshKt.CafePullRefreshContent(modifier22, this.primaryFlag, this.secondaryFlag, function02, triArgFunction2, triArgFunction3, (Composer) obj, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier23 = (Modifier) this.modifier;
                String str = (String) this.subject;
                androidx.compose.ui.text.y yVar = (androidx.compose.ui.text.y) this.detail;
                Function1 function1 = (Function1) this.slot;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeSwitchKt.CafeSwitch(modifier23, str, yVar, this.primaryFlag, this.secondaryFlag, function1, (Composer) obj, iUpdateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier24 = (Modifier) this.modifier;
                HomeListActionHandler homeListActionHandler = (HomeListActionHandler) this.subject;
                Function2 function22 = (Function2) this.detail;
                Function2 function222 = (Function2) this.slot;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeTopBarKt.CafeTopBar(modifier24, homeListActionHandler, this.primaryFlag, this.secondaryFlag, function22, function222, (Composer) obj, iUpdateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // The default branch covers kind 4 and calls ContainerBox on the stored
                // TextFieldDefaults instance.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.subject;
                InteractionSource interactionSource = (InteractionSource) this.modifier;
                TextFieldColors textStyleHolder = (TextFieldColors) this.detail;
                Shape sheetColors = (Shape) this.slot;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                textFieldDefaults.ContainerBox(this.primaryFlag, this.secondaryFlag, interactionSource, textStyleHolder, sheetColors, (Composer) obj, iUpdateChangedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: slot takes the first Function3 and detail the second, matching the order
     * CafePullRefreshContent expects.
     */
    public CafeComposeLambda(Modifier modifier2, boolean z, boolean z2, Function0 function0, Function3 triArgFunction, Function3 triArgFunction2, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier2;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.subject = function0;
        this.slot = triArgFunction;
        this.detail = triArgFunction2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public CafeComposeLambda(Modifier modifier2, String str, androidx.compose.ui.text.y yVar, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier2;
        this.subject = str;
        this.detail = yVar;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.slot = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 3: detail and slot keep the two Function2 arguments in the order CafeTopBar takes them.
     */
    public CafeComposeLambda(Modifier modifier2, HomeListActionHandler homeListActionHandler, boolean z, boolean z2, Function2 function22, Function2 function222, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier2;
        this.subject = homeListActionHandler;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.detail = function22;
        this.slot = function222;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public CafeComposeLambda(TextFieldDefaults textFieldDefaults, boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors textStyleHolder, Shape sheetColors, int i, int i2) {
        this.kind = 4;
        this.subject = textFieldDefaults;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.modifier = interactionSource;
        this.detail = textStyleHolder;
        this.slot = sheetColors;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
