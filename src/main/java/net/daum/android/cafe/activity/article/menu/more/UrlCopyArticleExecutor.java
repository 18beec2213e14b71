/*
 * Copies the article's permalink to the clipboard and shows a short success toast after closing
 * the popup.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil;

@EBean
public class UrlCopyArticleExecutor extends MoreMenuItemExecutor{
	@RootContext
	Context context;

	@Bean
	ClipBoardUtil clipBoardUtil;
	
	@Override
	public void doAction(ArticlePageView view, Article article) {
		// The view is dereferenced without a null check, so callers must pass a real page view.
		view.getPopUpMenu().dismiss();
		// The link is built by CafeStringUtil.createPermalink from the article.
		String url = getUrl(article);
		clipBoardUtil.copy(url);
		// Shown once copy returns; no result from the copy is checked.
		Toast.makeText(context, R.string.ShareArticleExecutor_toast_url_copy_success, Toast.LENGTH_SHORT).show();
	}

	private String getUrl(Article article) {
		return CafeStringUtil.createPermalink(article);
	}
	
}
