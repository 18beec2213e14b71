/*
 * Calls the trend keyword list item composable again with the same captured arguments: the
 * position, the keyword, the selection flag and three change masks. The composer is taken from the
 * first argument, and the integer second argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class TrendKeywordListItemContent implements Function2 {

    public final HomeTrendKeywordItem.Keyword keyword;
    public final boolean selected;
    public final int position;

     public final int changedOne;
     public final int changed;
     public final int changedTwo;

    public TrendKeywordListItemContent(int position, HomeTrendKeywordItem.Keyword keyword, boolean z, int changedOne,int changed,int changedTwo) {
        this.position = position;
        this.keyword = keyword;
        this.selected = z;
      this.changedOne = changedOne;
      this.changed = changed;
      this.changedTwo   = changedTwo;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();


   // changed | 1 sets bit 0 of the mask before it goes through updateChangedFlags. changedOne is
   // passed ahead of the composer and changedTwo after it, both without changes.
   TrendKeywordListItemKt.TrendKeywordListItem(this.position        , this.keyword, this.selected, this.changedOne, composer2 , RecomposeScopeImplKt.updateChangedFlags( changed | 1), this.changedTwo);

        return Unit.INSTANCE;
    }
}
