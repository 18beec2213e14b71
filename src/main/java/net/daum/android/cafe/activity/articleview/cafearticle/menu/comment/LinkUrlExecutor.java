/*
 * Opens a URL taken from a comment's link text. Links that CafeScheme recognises as
 * popular-article links are parsed into an ArticleMeta and handed to the listener; any other URL
 * goes to an ACTION_VIEW intent. setUrl must be called before doAction.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.scheme.CafeScheme;

public class LinkUrlExecutor extends CommentMenuExecutor {
    private String linkUrl;

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener listener) {
        if (CafeScheme.isPopularArticleLink(linkUrl)) {
            listener.openPopularArticleLink(createPopularArticleMetaFromUrl(linkUrl));
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public CommentMenuExecutor setUrl(String clickUrl) {
        this.linkUrl = clickUrl;
        return this;
    }

    /**
     * Reads the first three path segments and the sns query parameter. For a path /a/b/c?sns=x
     * this builds ArticleMeta("a","b","c","x"); a path with fewer than three segments throws
     * IndexOutOfBoundsException.
     */
    private ArticleMeta createPopularArticleMetaFromUrl(String url) {
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2), uri.getQueryParameter("sns"));
    }
}
