/*
 * Wraps a modifier, an item list, an image-change handler and changed-flags in a two-argument
 * composable callback that takes (Composer, Integer). classId decides which composable function it
 * calls.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kakao.kandinsky.selector.SelectorGridKt;

import java.util.List;

public final class SelectorGridLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final List items;
    public final ImageChangeHandler onImageChange;
    public final int changedFlags;

    public SelectorGridLambda(Modifier modifier2, List list, ImageChangeHandler imageChangeHandler, int i, int i10) {
        this.classId = i10;
        this.modifier = modifier2;
        this.items = list;
        this.onImageChange = imageChangeHandler;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 0 ORs 1 into the stored flags (for example 6 becomes 7) and passes the
                // updated flags to the trend-keyword column. The incoming Integer is only
                // type-checked there.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeTrendKeywordListItemKt.TrendKeywordAnimationLazyColumn(this.modifier, this.items, this.onImageChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Any other classId passes the stored flags unchanged, plus the incoming Integer's
                // value, to SelectorGridKt.b and returns its result.
                return SelectorGridKt.b(this.modifier, this.items, this.onImageChange, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
