/*
 * Composable lambda that re-invokes one of two time picker pieces with the arguments captured at
 * construction. The constructor used sets switchIndex. The AnalogTimePickerState constructor sets
 * 1, and invoke then calls TimePickerKt.ClockFace. The Function0 constructor sets 0, and invoke
 * then calls material3 l.i with the callback, flag, modifier and content lambda. The fields state
 * and content hold different types in each branch.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;

public final class TimePickerContent implements Function22 {
    public final Object state;
    public final Object content;
    public final boolean flag;
    public final Modifier modifier;
    public final int changedFlags;
    public final int switchIndex;

    public TimePickerContent(Modifier modifier, AnalogTimePickerState analogTimePickerState, TimePickerLayout timePickerLayout, boolean z, int i) {
        this.switchIndex = 1;
        this.modifier = modifier;
        this.state = analogTimePickerState;
        this.content = timePickerLayout;
        this.flag = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 1:
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.state;
                TimePickerLayout timePickerLayout = (TimePickerLayout) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int passed to invoke is only cast, never used; the flags passed on are the
                // captured changedFlags with bit 1 set, run through updateChangedFlags, and the
                // other branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.ClockFace(this.modifier, analogTimePickerState, timePickerLayout, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Branch 0 reads state as a Function0 and content as a Function22, so they must
                // come from the second constructor.
                Function0 function0 = (Function0) this.state;
                Function22 function2 = (Function22) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.l.i(function0, this.flag, this.modifier, function2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public TimePickerContent(Function0 function0, boolean z, Modifier modifier2, Function22 function2, int i) {
        this.switchIndex = 0;
        this.state = function0;
        this.flag = z;
        this.modifier = modifier2;
        this.content = function2;
        this.changedFlags = i;
    }
}
