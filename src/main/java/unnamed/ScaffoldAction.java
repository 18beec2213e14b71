/*
 * Compose restart lambda shared by two composables: kind 0 calls CafeScaffold again with a
 * modifier, two longs, a slot and a content lambda, and kind 1 calls GuideScreen's CreateButton
 * again with two longs, an int, two strings and a click action. The chosen constructor fixes kind
 * and packs the arguments into generic fields, and invoke unpacks them with casts that match that
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaffoldAction implements Function22 {
    /**
     * Holds the Modifier for kind 0 and the first string for kind 1; secondArg and lambda are
     * reused in the same way.
     */
    public final Object firstArg;
    public final long firstLong;
    public final long secondLong;
    public final Object secondArg;
    public final BaseFunction lambda;
    /**
     * For kind 0, firstInt is the recorded changed flags and secondInt is passed through unchanged
     * after the composer; for kind 1, secondInt holds the changed flags and firstInt is an
     * ordinary argument.
     */
    public final int firstInt;
    public final int secondInt;
    public final int kind;

    public ScaffoldAction(Modifier modifier2, long firstLong, long secondLong, Function22 slot, Function3 content, int firstInt, int secondInt) {
        this.kind = 0;
        this.firstArg = modifier2;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.secondArg = slot;
        this.lambda = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ScaffoldAction(long firstLong, int firstInt, String firstText, long secondLong, String secondText, Function0 action, int secondInt) {
        this.kind = 1;
        this.firstLong = firstLong;
        this.firstInt = firstInt;
        this.firstArg = firstText;
        this.secondLong = secondLong;
        this.secondArg = secondText;
        this.lambda = action;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit of the recorded flags before updateChangedFlags
                // adjusts them for the restarted call.
                CafeScaffoldKt.CafeScaffold_DTcfvLk((Modifier) this.firstArg, this.firstLong, this.secondLong, (Function22) this.secondArg, (Function3) this.lambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and only the second constructor sets one (kind 1).
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GuideScreenKt.CreateButton(this.firstLong, this.firstInt, (String) this.firstArg, this.secondLong, (String) this.secondArg, (Function0) this.lambda, composer2, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }
}
