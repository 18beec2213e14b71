/*
 * Opens a link tapped in a comment. Links that CafeScheme recognises as popular-article links
 * become an ArticleMeta handed to the listener. Any other URL goes to whichever app handles an
 * ACTION_VIEW intent. setUrl must be called before doAction, otherwise linkUrl is null.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.scheme.CafeScheme;

public class LinkUrlExecutor extends CommentMenuExecutor {

    private String linkUrl;

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
        if (CafeScheme.isPopularArticleLink(linkUrl)) {
            commentEventListener.openPopularArticleLink(createPopularArticleMetaFromUrl(linkUrl));
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns this so setting the URL and calling doAction can be chained.
     */
    public CommentMenuExecutor setUrl(String clickUrl) {
        this.linkUrl = clickUrl;
        return this;
    }

    private ArticleMeta createPopularArticleMetaFromUrl(String url) {
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        // Needs at least three path segments. For example, path /a/b/c with ?sns=x yields
        // ArticleMeta(a, b, c, x), and a missing sns parameter passes null.
        return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2), uri.getQueryParameter("sns"));
    }
}
