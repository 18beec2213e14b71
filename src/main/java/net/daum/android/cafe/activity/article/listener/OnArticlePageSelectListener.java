/*
 * Callback that receives the index and article of a newly selected article page.
 */
package net.daum.android.cafe.activity.article.listener;

import net.daum.android.cafe.model.Article;

public interface OnArticlePageSelectListener {
    public void onPageSelected(int position, Article article);
}
