/*
 * Captures every argument of a call to one of two tab-row functions and, when invoked with a
 * Composer, calls that function again with the same values. switchIndex chooses tabRowContent or
 * tabRowLayout, so one class serves both. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    /**
     * 0 selects tabRowContent; any other value selects tabRowLayout.
     */
    public final int switchIndex;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final Function3 triArgFunction;
    public final Function2 firstFunction;
    public final Function2 secondFunction;
    /**
     * Changed bitmask of the captured call, forwarded through updateChangedFlags on every invoke.
     */
    public final int changedFlags;

    public ComposableCallWrapper(Modifier modifier, long firstLong, long secondLong, Function3 triArgFunction, Function2 firstFunction, Function2 secondFunction, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.triArgFunction = triArgFunction;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (switchIndex) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them (for example, 6 becomes 7); the same is done in the other branch.
                ScrollableTabRowImpl.tabRowContent(modifier, firstLong, secondLong, triArgFunction, firstFunction, secondFunction, composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                ScrollableTabRowImpl.tabRowLayout(modifier, firstLong, secondLong, triArgFunction, firstFunction, secondFunction, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
