/*
 * Holds the captured arguments of one of two composable calls and replays that call when invoked
 * with a Composer and an int. The constructor used picks the call: the one taking a jjb first sets
 * kind 1 for NavHost, and the one taking a d1b first sets kind 0 for DateInputTextField. Both
 * shapes share the generic Object fields, so each branch of invoke casts them back to the types
 * its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.DateInputKt;
import androidx.navigation.compose.NavHostKt;

import java.util.Locale;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recomposition lambda that calls a composable again with its captured arguments.
public final class ComposeContentLambda11 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 replays DateInputTextField and any other value replays
     * NavHost. Only the constructors set it.
     */
    public final int kind;
    public final d1b modifier;
    public final Object firstValue;
    public final Function1 callback;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * In kind 0 this is an ordinary argument of DateInputTextField. In kind 1 it is the first
     * changed mask of NavHost.
     */
    public final int firstInt;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    public final Object eighthValue;
    public final Object ninthValue;
    /**
     * In kind 0, secondInt and thirdInt are the two changed masks. In kind 1, secondInt is the
     * second mask and thirdInt is passed unchanged as the final int.
     */
    public final int secondInt;
    public final int thirdInt;

    public ComposeContentLambda11(jjb firstValue, String secondValue, d1b modifier, li thirdValue, String fourthValue, Function1 callback, Function1 fifthValue, Function1 sixthValue, Function1 seventhValue, Function1 eighthValue, Function1 ninthValue, int firstInt, int secondInt, int thirdInt) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.callback = callback;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    public ComposeContentLambda11(d1b modifier, Long firstValue, Function1 callback, p62 secondValue, Function2 thirdValue, Function2 fourthValue, int firstInt, e34 fifthValue, x24 sixthValue, Locale seventhValue, f34 eighthValue, sg6 ninthValue, int secondInt, int thirdInt) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.callback = callback;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstInt = firstInt;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The int argument is unboxed only as a type check; the masks come from the fields
                // instead. The first mask gets its low bit set by the OR with 1, so a stored 6
                // reaches updateChangedFlags as 7.
                DateInputKt.DateInputTextField_xJ3Ic0Y(this.modifier, (Long) this.firstValue, this.callback, (p62) this.secondValue, (Function2) this.thirdValue, (Function2) this.fourthValue, this.firstInt, (e34) this.fifthValue, (x24) this.sixthValue, (Locale) this.seventhValue, (f34) this.eighthValue, (sg6) this.ninthValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1), RecomposeScopeImplKt.updateChangedFlags(this.thirdInt));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                // Here firstInt, not secondInt, is the mask that gets the low bit, and thirdInt
                // skips updateChangedFlags.
                NavHostKt.NavHost((jjb) this.firstValue, (String) this.secondValue, this.modifier, (li) this.thirdValue, (String) this.fourthValue, this.callback, (Function1) this.fifthValue, (Function1) this.sixthValue, (Function1) this.seventhValue, (Function1) this.eighthValue, (Function1) this.ninthValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), RecomposeScopeImplKt.updateChangedFlags(this.secondInt), this.thirdInt);
                return Unit.INSTANCE;
        }
    }
}
