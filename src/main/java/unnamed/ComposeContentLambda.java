/*
 * Replays a composable call with nine captured arguments when Compose invokes it with a Composer
 * and an int, the shape of a recomposition callback. The constructor stores the nine values in
 * order, plus a changed-flags base and a case index. invoke casts the Composer, picks a target by
 * case index, passes the nine values and the Composer through, and returns Unit. Each branch gives
 * the target changed flags derived from the stored base with the low bit set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four targets share this class: cases 0, 1 and 2 are explicit, and every other index, negatives
 * included, falls through to the last target.
 */
public final class ComposeContentLambda implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object eighthArg;
    public final Object ninthArg;
    /**
     * Changed-flags value captured from the original call; it always goes through
     * RecomposeScopeImplKt.updateChangedFlags before a replay and is never passed raw.
     */
    public final int changedFlagsBase;

    /**
     * Argument order matters: the nine objects fill firstArg through ninthArg, i becomes
     * changedFlagsBase and i2 becomes caseIndex. Swapping the two ints would change both the
     * branch and the flags.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i, int i2) {
        this.caseIndex = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
        this.sixthArg = obj6;
        this.seventhArg = obj7;
        this.eighthArg = obj8;
        this.ninthArg = obj9;
        this.changedFlagsBase = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The second argument is only cast to Number and read, and does not feed the
                // flags. Case 0 calls the captured ComposableLambdaImpl itself, passes the other
                // eight captured values as its arguments, and ORs 1 into the result of
                // updateChangedFlags.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableLambdaImpl) this.firstArg).invoke(this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, this.seventhArg, this.eighthArg, this.ninthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase) | 1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Each cast must match what the caller captured for this index, or a
                // ClassCastException is thrown at replay time. Here the base is ORed with 1 before
                // updateChangedFlags is applied.
                androidx.compose.material3.l.c((LazyListState) this.firstArg, (Long) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (DateCalendar) this.fifthArg, (IntSpan) this.sixthArg, (DateFormatter) this.seventhArg, (DateSelectionRule) this.eighthArg, (ClickCallback) this.ninthArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 2 replays DateRangeInputComposables.DateRangeInputContent, with two
                // nullable Longs first and a SelectableDates1 last.
                DateRangeInputComposables.DateRangeInputContent((Long) this.firstArg, (Long) this.secondArg, (Function2) this.thirdArg, (DateCalendar) this.fourthArg, (IntSpan) this.fifthArg, (DateFormatter) this.sixthArg, (DateSelectionRule) this.seventhArg, (ClickCallback) this.eighthArg, (SelectableDates1) this.ninthArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 3 and any other index replay SearchBarKt.d, whose last three arguments are
                // Function2 values.
                SearchBarKt.d((Animatable) this.firstArg, (MutableFloatState) this.secondArg, (StateValue) this.thirdArg, (StateValue) this.fourthArg, (Modifier) this.fifthArg, (Insets4) this.sixthArg, (Function2) this.seventhArg, (Function2) this.eighthArg, (Function2) this.ninthArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
        }
    }
}
