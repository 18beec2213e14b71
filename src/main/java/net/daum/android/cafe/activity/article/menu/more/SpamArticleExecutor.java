/*
 * Sends the user to the spam report form for an article in the in-app web browser. doAction closes
 * the popup, then goSpamReport checks the ids, builds the form URL from group code, folder id and
 * article id, and opens it with a return URL.
 */
package net.daum.android.cafe.activity.article.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class SpamArticleExecutor extends MoreMenuItemExecutor {
	@RootContext
	Context context;

	/**
	 * Appended after the formatted base; the returnUrl value is already percent-encoded, so it
	 * must not be passed through String.format.
	 */
	private static final String SPAM_URL_PARAMETER = "&platformCode=CAFE&contentType=ARTICLE&returnUrl=http%3A%2F%2Fm.daum.net";
	private static final String SPAM_URL_FORMAT = "http://m.spam119.daum.net/form?siteId=%s&bbsId=%s&articleId=%s";

	@Override
	public void doAction(ArticlePageView view, Article article) {
		// Unlike the pc view action, the popup is closed before validation, so an invalid article
		// closes the menu and opens nothing.
		if (view != null) {
			view.getPopUpMenu().dismiss();
		}
		goSpamReport(article);
	}
	
	/**
	 * Public so it can be called without a popup view; it returns silently when any id is missing.
	 */
	public void goSpamReport(final Article article) {
		if(isNotVaild(article)) return;
		
		WebBrowserActivity.intent(context)
			.type(WebBrowserType.Default)
			.url(getSpamArticleUrl(article))
			.returnUrl("http://m.daum.net/")
			.start();
	}

	private boolean isNotVaild(final Article article) {
		return article == null 
				|| article.getCafeInfo() == null
				|| CafeStringUtil.isEmpty(article.getCafeInfo().getGrpcode())
				|| CafeStringUtil.isEmpty(article.getFldid())
				|| CafeStringUtil.isEmpty(article.getDataidToString());
	}

	private String getSpamArticleUrl(final Article article){
		String grpcode = article.getCafeInfo().getGrpcode();
		String fldid = article.getFldid();
		String dataid = article.getDataidToString();
		return getSpamUrl(grpcode, fldid, dataid);
	}
	
	/**
	 * For example "g", "f", "7" gives ...form?siteId=g&bbsId=f&articleId=7 followed by the fixed
	 * parameters; the ids are not URL-encoded.
	 */
	private  String getSpamUrl(final String grpcode, final String fldid, final String dataid) {
		return String.format(SPAM_URL_FORMAT, grpcode, fldid, dataid)
				+ SPAM_URL_PARAMETER;
	}
}
