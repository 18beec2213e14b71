/*
 * Holds every argument of one SearchBarKt.c call and replays that call when invoked with a
 * Composer. The constructor only stores the values. invoke casts its first argument to Composer
 * and ignores the second. It sets bit 1 in the stored changed mask and passes that mask through
 * RecomposeScopeImplKt.updateChangedFlags. It then calls SearchBarKt.c with the stored values in
 * constructor order, followed by the composer and the updated mask. The result is always
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SearchBarKt;

public final class SearchBarLambda implements Function22 {
    /**
     * Stored changed mask; invoke ORs in 1 before updating it, so a stored 4 becomes 5.
     */
    public final int changedFlags;
    public final ShapeSpec searchBarColors;
    public final Function22 searchBarContent;
    public final BarColorSet searchBarDecoration;
    public final Function3 searchBarLeadingContent;
    public final float searchBarMaxWidth;
    public final float searchBarMinWidth;
    public final InsetsSpec searchBarPadding;
    public final QueryInputState searchBarQuery;
    public final ComposeModifier searchBarShape;
    public final androidx.compose.material3.e0 searchBarState;

    /**
     * Parameter order here must match the argument order in invoke, since both follow the callee's
     * parameter list.
     */
    public SearchBarLambda(androidx.compose.material3.e0 searchBarState, QueryInputState searchBarQuery,
            Function22 searchBarContent, ComposeModifier searchBarShape, ShapeSpec searchBarColors,
            BarColorSet searchBarDecoration, float searchBarMinWidth, float searchBarMaxWidth,
            InsetsSpec searchBarPadding, Function3 searchBarLeadingContent, int changedFlags) {
        this.searchBarState = searchBarState;
        this.searchBarQuery = searchBarQuery;
        this.searchBarContent = searchBarContent;
        this.searchBarShape = searchBarShape;
        this.searchBarColors = searchBarColors;
        this.searchBarDecoration = searchBarDecoration;
        this.searchBarMinWidth = searchBarMinWidth;
        this.searchBarMaxWidth = searchBarMaxWidth;
        this.searchBarPadding = searchBarPadding;
        this.searchBarLeadingContent = searchBarLeadingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only one mask exists here, unlike calls that take a second changed mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and the updated mask come after all stored values.
        SearchBarKt.c(this.searchBarState, this.searchBarQuery, this.searchBarContent, this.searchBarShape,
                this.searchBarColors, this.searchBarDecoration, this.searchBarMinWidth, this.searchBarMaxWidth,
                this.searchBarPadding, this.searchBarLeadingContent, composer, updateChangedFlags);
        // Unit fills the required return value of the two-argument function.
        return Unit.INSTANCE;
    }
}
