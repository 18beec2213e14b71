/*
 * Packs several Compose restart lambdas into one Function2. Each constructor records in caseIndex
 * which composable to call and stores its arguments in generic slots. invoke is called with a
 * Composer and an Integer of changed flags; it casts the slots back and calls that composable. The
 * slot a value lands in differs per constructor, so a constructor and its invoke case must agree.
 * Cases 0 and 1 come only from the constructor that takes caseIdx directly. The other constructors
 * fix caseIndex themselves, and case 5 runs as the default branch.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;

import com.kakao.kandinsky.designsystem.common.MenuButtonKt;
import com.kakao.kandinsky.selector.MultipleImageSelectorKt;

public final class ComposeLambda5 implements Function2 {
    // Several composable lambdas share this class; caseIndex picks the one to run
    public final int caseIndex;
    /**
     * Becomes the changed flags in cases 0, 1 and 4, and is a plain argument in cases 2, 3 and 5.
     */
    public final int capturedInt1;
    public final Object capturedA;
    public final boolean capturedFlag;
    public final Object capturedB;
    public final int capturedInt2;

    public ComposeLambda5(Modifier modifier, AnalogTimePickerState state, int index1, boolean flag, int index2) {
        caseIndex = 5;
        this.capturedA = modifier;
        this.capturedB = state;
        this.capturedInt1 = index1;
        this.capturedFlag = flag;
        this.capturedInt2 = index2;
    }

    public ComposeLambda5(Modifier modifier, String text, boolean flag, int index1, int index2) {
        caseIndex = 3;
        this.capturedA = modifier;
        this.capturedB = text;
        this.capturedFlag = flag;
        this.capturedInt1 = index1;
        this.capturedInt2 = index2;
    }

    /**
     * caseIdx 0 expects a PredictiveBackState and a Function0 here, and caseIdx 1 expects a
     * Modifier and a Function1. invoke casts by caseIndex, so values of the wrong type fail with
     * ClassCastException only when the lambda is invoked.
     */
    public ComposeLambda5(Object obj, boolean flag, Function callback, int index1, int index2, int caseIdx) {
        caseIndex = caseIdx;
        this.capturedA = obj;
        this.capturedFlag = flag;
        this.capturedB = callback;
        this.capturedInt1 = index1;
        this.capturedInt2 = index2;
    }

    /**
     * onClick1 goes to capturedB and onClick2 to capturedA. Case 4 reads them back in that crossed
     * order, so they reach MyHomeNavigationBar in the order given.
     */
    public ComposeLambda5(boolean enabled, Function0 onClick1, Function0 onClick2, int index1, int index2) {
        caseIndex = 4;
        this.capturedFlag = enabled;
        this.capturedB = onClick1;
        this.capturedA = onClick2;
        this.capturedInt1 = index1;
        this.capturedInt2 = index2;
    }

    public ComposeLambda5(int index1, String text, boolean enabled, Function0 onClick, int index2) {
        caseIndex = 2;
        this.capturedInt1 = index1;
        this.capturedA = text;
        this.capturedFlag = enabled;
        this.capturedB = onClick;
        this.capturedInt2 = index2;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        switch (caseIndex) {
            case 0: {
                PredictiveBackState backState = (PredictiveBackState) capturedA;
                Function0 onBack = (Function0) capturedB;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                // Setting the lowest bit before updateChangedFlags follows the Compose convention
                // that bit 0 forces the restarted call to recompose; for example, a capturedInt1
                // of 6 becomes 7 before the update.
                int flags = RecomposeScopeImplKt.updateChangedFlags(capturedInt1 | 1);
                BasicEdgeToEdgeDialogKt.PredictiveBackStateHandler(backState, capturedFlag, onBack, composer, flags, capturedInt2);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) capturedA;
                Function1 callback = (Function1) capturedB;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(capturedInt1 | 1);
                HomePagerTabKt.HomeHorizontalPagerTab(modifier, capturedFlag, callback, composer, flags, capturedInt2);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) capturedA;
                Function0 onClick = (Function0) capturedB;
                Composer composer = (Composer) param1;
                // Cases 2 and 3 pass the incoming Integer through untouched and return whatever
                // the callee returns, not Unit.INSTANCE.
                int changed = (Integer) param2;
                return MenuButtonKt.a(capturedInt1, text, capturedFlag, onClick, capturedInt2, composer, changed);
            }
            case 3: {
                Modifier modifier = (Modifier) capturedA;
                String text = (String) capturedB;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return MultipleImageSelectorKt.e(modifier, text, capturedFlag, capturedInt1, capturedInt2, composer, changed);
            }
            case 4: {
                Function0 onClick1 = (Function0) capturedB;
                Function0 onClick2 = (Function0) capturedA;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(capturedInt1 | 1);
                MyHomeNavigationBarKt.MyHomeNavigationBar(capturedFlag, onClick1, onClick2, composer, flags, capturedInt2);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) capturedA;
                AnalogTimePickerState state = (AnalogTimePickerState) capturedB;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                // Unlike the other cases, the flags here come from capturedInt2, because the case
                // 5 constructor stores index2 in that role. index1 goes to TimePickerKt.c as an
                // ordinary argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(capturedInt2 | 1);
                TimePickerKt.c(modifier, state, capturedInt1, capturedFlag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
