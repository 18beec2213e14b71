/*
 * A two-argument Compose function object that renders one of two title composables with a stored
 * title and click handler. Its variant field, set once in the constructor, picks which one runs
 * each time Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 onClick;
    public final String title;

    public ComposeLambda2(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags, so
                // stored flags of 6 go in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeMyCafePopularArticleListKt.HomeCafePopularArticlesTitle(this.title, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, not just 1, falls through to the trend keyword title.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeTrendKeywordListItemKt.HomeTrendKeywordTitle(this.title, this.onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
