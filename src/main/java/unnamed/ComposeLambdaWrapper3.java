/*
 * Compose lambda taking (Composer, Integer) that re-invokes one of three composables with the
 * arguments captured at construction, chosen by mode. Mode 0 calls CommentFindMoveBottomBar, mode
 * 1 calls CommonDialogKt.d, and any other mode calls MultipleImageSelectorKt.f.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.designsystem.common.CommonDialogKt;
import com.kakao.kandinsky.selector.MultipleImageSelectorKt;

public final class ComposeLambdaWrapper3 implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int mode;
    public final int paramA;
    public final int paramB;
    public final Function0 paramC;
    public final Function0 paramD;
    public final int paramF;

    /**
     * General constructor: mode comes last and paramF comes after the two lambdas, while the
     * five-argument constructor fixes mode to 2 and takes paramF third.
     */
    public ComposeLambdaWrapper3(int i, int i2, Function0 lambdaC, Function0 lambdaD, int i3, int i4) {
        this.mode = i4;
        this.paramA = i;
        this.paramB = i2;
        this.paramC = lambdaC;
        this.paramD = lambdaD;
        this.paramF = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Mode 0 derives its flags from paramF rather than from the incoming Integer:
                // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a paramF of 6
                // becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.paramF | 1);
                CommentFindComposables.CommentFindMoveBottomBar(this.paramA, this.paramB, this.paramC, this.paramD, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                return CommonDialogKt.d(this.paramA, this.paramB, this.paramC, this.paramD, this.paramF, (Composer) p0, ((Integer) p1).intValue());
            default:
                return MultipleImageSelectorKt.f(this.paramA, this.paramB, this.paramC, this.paramD, this.paramF, (Composer) p0, ((Integer) p1).intValue());
        }
    }

    public ComposeLambdaWrapper3(int i, int i2, int i3, Function0 lambdaC, Function0 lambdaD) {
        this.mode = 2;
        this.paramA = i;
        this.paramC = lambdaC;
        this.paramD = lambdaD;
        this.paramB = i2;
        this.paramF = i3;
    }
}
