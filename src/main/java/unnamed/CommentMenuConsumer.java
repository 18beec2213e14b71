/*
 * Consumer shared by three call sites, with caseIndex choosing the action. The two comment cases
 * build a menu item from the accepted CommentMenu and run it against a stored comment. Any other
 * index pins a shortcut using the accepted Bitmap. What target, payload and extra hold depends on
 * the case, so each constructor call must pass values that match that case's casts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.function.Consumer;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.comment.menu.CommentMenu;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;

public final class CommentMenuConsumer implements Consumer {
    /**
     * 0 selects the article-view comment case and 1 the cafe article-view comment case; any other
     * value selects the shortcut case.
     */
    public final int caseIndex;
    public final Object target;
    public final Serializable payload;
    public final Object extra;

    public CommentMenuConsumer(Object obj, Serializable serializable, Object obj2, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ArticleViewFragment articleViewFragment = (ArticleViewFragment) this.target;
                Comment comment = (Comment) this.payload;
                Article article = (Article) this.extra;
                CommentMenu commentMenu = (CommentMenu) obj;
                ArticleViewFragment.ArticleViewArgsFactory articleViewArgsFactory = ArticleViewFragment.Companion;
                // Calling getClass throws on a null menu before any item is built.
                commentMenu.getClass();
                CommentMenuItem item = CommentMenuItem.Companion.newItem(commentMenu);
                Context requireContext = articleViewFragment.requireContext();
                requireContext.getClass();
                // The item runs with the fragment's context, and its callback is built from the
                // article held in extra.
                item.doAction(requireContext, comment, new ArticleCommentCallback(article));
                return;
            case 1:
                Context context = (Context) this.target;
                Comment comment2 = (Comment) this.payload;
                CafeArticleViewFragment cafeArticleViewFragment = (CafeArticleViewFragment) this.extra;
                CommentMenu commentMenu2 = (CommentMenu) obj;
                CafeArticleViewFragment.Companion companion = CafeArticleViewFragment.Companion;
                commentMenu2.getClass();
                // In this case target is the Context itself, and the callback is the retry
                // listener of the fragment held in extra.
                CommentMenuItem.Companion.newItem(commentMenu2).doAction(context, comment2, cafeArticleViewFragment.retryListener);
                return;
            default:
                // Here target must be the Activity, payload and extra the two strings, and the
                // accepted value the icon; any other types fail with ClassCastException.
                ShortcutHelper.createPinnedShortcut((Activity) this.target, (String) this.payload, (String) this.extra, (Bitmap) obj);
                return;
        }
    }
}
