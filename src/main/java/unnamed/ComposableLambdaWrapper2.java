/*
 * Adapts a fixed set of captured arguments to a call taking only a composer and a changed value,
 * so a composable can be re-entered with the same inputs. The kind field picks the target: kind 0
 * calls the async image renderer, and any other kind forwards all six captured values to a
 * composable lambda. Both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaWrapper2 implements Function22 {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed bitmask captured from the first call. Each branch passes it through
     * RecomposeScopeImplKt.updateChangedFlags before reuse, so it is never sent on unchanged.
     */
    public final int changedFlags;
    public final int kind;

    public ComposableLambdaWrapper2(Object target, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        int updated;

        switch (kind) {
            case 0:
                AsyncImageRenderer renderer = (AsyncImageRenderer) target;
                AsyncImageState bottomTextIconTypeUiState = (AsyncImageState) this.second;
                String areaId = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                AlignmentStrategy alignment = (AlignmentStrategy) this.fifth;

                ScaleFactorComputer contentScale = (ScaleFactorComputer) this.sixth;

                Composer composer2 = (Composer) composer;
                Integer p0Ref = (Integer) changedParam;
                // getClass() only throws NullPointerException when the changed argument is null.
                // Its value is otherwise ignored.
                p0Ref.getClass();
                // Bit 1 is set before updateChangedFlags here, but after it in the default branch.
                // With changedFlags 0, this branch passes updateChangedFlags(1), while the default
                // passes updateChangedFlags(0) | 1.
                updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                renderer.AsyncImage_v934gDM(this.first, bottomTextIconTypeUiState, areaId, modifier, alignment, contentScale, composer2, updated);

                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl _thiz = (ComposableLambdaImpl) target;
                Composer composer3 = (Composer) composer;
                Integer p1Ref = (Integer) changedParam;
                p1Ref.getClass();
                updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;

                _thiz.invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer3, updated);

                return Unit.INSTANCE;
        }
    }
}
