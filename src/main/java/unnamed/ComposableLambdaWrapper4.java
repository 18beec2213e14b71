/*
 * Packs eight captured values, a changed-flags int and a case index into one two-argument function
 * that Compose calls with a Composer. Invoke switches on the index: case 0 treats the first value
 * as a ComposableLambdaImpl and calls it with the other seven, while every other index treats the
 * eight values as the arguments of DateInputKt.DateInputContent. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;

public final class ComposableLambdaWrapper4 implements Function2 {
    /**
     * Chooses the branch in invoke; only 0 is special, so 1 or any other value runs the date-input
     * branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Passed through RecomposeScopeImplKt.updateChangedFlags before each call; case 0 ORs 1 into
     * the updated result, while the other case ORs 1 in before updating.
     */
    public final int changedFlags;

    public ComposableLambdaWrapper4(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object firstArgument, Object changed) {
        switch (caseIndex) {
            case 0: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                // The changed argument is only cast to Integer, which throws ClassCastException
                // for any other type; its value is not used.
                Composer composer = (Composer) firstArgument;
                ((Integer) changed).getClass();
                composableLambda.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            default:
                // These casts throw ClassCastException if the constructor received the values in
                // an order other than DateInputContent's parameters.
                Long selectedDateMillis = (Long) this.first;
                Function1 onDateSelectionChange = (Function1) this.second;
                CalendarModel calendarModel = (CalendarModel) this.third;
                IntRange yearRange = (IntRange) this.fourth;
                DateFormatter dateFormatter = (DateFormatter) this.fifth;
                SelectableDates selectableDates = (SelectableDates) this.sixth;
                ClickCallback onDateValidityChange = (ClickCallback) this.seventh;
                DatePickerLayoutDefaults dateInputLayoutType = (DatePickerLayoutDefaults) this.eighth;
                Composer composer = (Composer) firstArgument;
                ((Integer) changed).intValue();
                DateInputKt.DateInputContent(selectedDateMillis, onDateSelectionChange, calendarModel, yearRange, dateFormatter, selectableDates, onDateValidityChange, dateInputLayoutType, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
