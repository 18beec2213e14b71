/*
 * Expandable article list adapter for the cafe home, whose groups are ArticleGroupView and whose
 * children are ArticleGroupItemView, built on BaseExpandableAdapter. It overrides the combined
 * child id packing.
 */
package net.daum.android.cafe.activity.cafe.home.adapter;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.cafe.home.view.ArticleGroupItemView;
import net.daum.android.cafe.activity.cafe.home.view.ArticleGroupView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseExpandableAdapter;

@EBean
public class CafeHomeExpandableAdapter extends BaseExpandableAdapter<Article, ArticleGroupView, ArticleGroupItemView> {
    @AfterInject
    void doAfterInject() {}

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public long getCombinedChildId(final long groupId, final long childId) {
        // groupId is cut to its low 31 bits and shifted above childId, so childId must fit in 32
        // bits to stay distinct. Example: group 2 and child 5 give 0x7000000200000005.
        return 0x7000000000000000L | ((groupId & 0x7fffffffL) << 32) | childId;
    }
}
