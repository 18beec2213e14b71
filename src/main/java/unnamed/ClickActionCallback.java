/*
 * Zero-argument callback that, when invoked, passes its stored CafeArticleItem to its stored
 * one-argument function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.search.result.post.SearchPostItem;
import net.daum.android.cafe.activity.search.result.post.adapter.PostViewHolder;

public final class ClickActionCallback implements Function0 {

    /**
     * index only chooses the switch branch taken in invoke.
     */
    public final int index;
    public final Function1 callback;
    public final SearchPostItem.CafeArticleItem item;

    public ClickActionCallback(Function1 function1, SearchPostItem.CafeArticleItem cafeArticleItem, int i) {
        this.index = i;
        this.callback = function1;
        this.item = cafeArticleItem;
    }


    @Override
    public final Object invoke() {
        int i = this.index;
        SearchPostItem.CafeArticleItem cafeArticleItem = this.item;
        Function1 function1 = this.callback;
        // Case 0 and every other index run the same steps: touch the CafeArticleViewHolder
        // companion, call callback with item, and return Unit.INSTANCE. The index therefore never
        // changes the outcome.
        switch (i) {
            case 0:
                PostViewHolder.CafeArticleViewHolder.Companion.getClass();
                function1.invoke(cafeArticleItem);
                return Unit.INSTANCE;
            default:
                PostViewHolder.CafeArticleViewHolder.Companion.getClass();
                function1.invoke(cafeArticleItem);
                return Unit.INSTANCE;
        }
    }
}
