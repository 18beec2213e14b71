/*
 * Opens a link found in a comment. setUrl must be called before doAction. doAction sends links
 * that CafeScheme recognises as popular-article links to the listener as an ArticleMeta, and opens
 * every other link with an ACTION_VIEW intent. The comment factory shown does not create this
 * executor.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.scheme.CafeScheme;

public class LinkUrlExecutor extends CommentMenuExecutor {

	/**
	 * Stays null until setUrl is called.
	 */
	private String linkUrl;

	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		if (CafeScheme.isPopularArticleLink(linkUrl)) {
			commentEventListener.openPopularArticleLink(createPopularArticleMetaFromUrl(linkUrl));
		} else {
			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
				context.startActivity(sendIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Reads the first three path segments in order, plus the sns query parameter. For example, a
	 * path /a/b/c with sns=x gives a, b, c and x. A URL with fewer than three segments makes get
	 * throw IndexOutOfBoundsException.
	 */
	private ArticleMeta createPopularArticleMetaFromUrl(String url) {
		Uri uri = Uri.parse(url);
		List<String> pathSegments = uri.getPathSegments();

		return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2), uri.getQueryParameter("sns"));
	}

	/**
	 * Returns this so that the call can be chained straight into doAction.
	 */
	public CommentMenuExecutor setUrl(String url) {
		this.linkUrl = url;
		return this;
	}
}
