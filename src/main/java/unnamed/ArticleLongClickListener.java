/*
 * Callback for a long press, receiving the pressed view and its article.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

public interface ArticleLongClickListener {
    void onLongClick(final View view, final Article article);
}
