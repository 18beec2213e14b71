/*
 * One Function2 class serving two composables. invoke forwards both Function0 values, both flags,
 * the Composer and the int to the common dialog content when kind is 0, and to the feature bottom
 * bar content for every other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.kakao.kandinsky.designsystem.common.CommonDialogKt;
import com.kakao.kandinsky.designsystem.common.FeatureBottomBarKt;

public final class KandinskyDialogBottomBarLambda implements Function2 {
    public final Function0 firstState;
    public final int firstFlags;
    public final int kind;
    public final Function0 secondState;
    public final int secondFlags;

    /**
     * The constructor takes the flags before kind and the functions, but invoke passes the
     * functions first and then firstFlags and secondFlags, so the two orders must be kept apart
     * when calling either.
     */
    public KandinskyDialogBottomBarLambda(int firstFlags, int secondFlags, int kind, Function0 firstState, Function0 secondState) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                return CommonDialogKt.commonDialogContent(this.firstState, this.secondState, this.firstFlags, this.secondFlags, composer2, ((Integer) obj).intValue());
            default:
                Composer composer3 = (Composer) composer;
                return FeatureBottomBarKt.featureBottomBarContent(this.firstState, this.secondState, this.firstFlags, this.secondFlags, composer3, ((Integer) obj).intValue());
        }
    }
}
