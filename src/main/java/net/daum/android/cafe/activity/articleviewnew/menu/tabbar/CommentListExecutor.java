/*
 * Tab bar action that hands off to the layout listener to show the comment list; it ignores the
 * activity and the article, so it runs even when the article is null.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class CommentListExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener cafeLayoutEventListener) {
        cafeLayoutEventListener.showCommentList();
    }
}
