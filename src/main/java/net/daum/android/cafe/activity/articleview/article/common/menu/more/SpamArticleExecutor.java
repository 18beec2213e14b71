/*
 * Opens the spam report page for an article in the in-app browser, along with a fixed return URL.
 * The MoreMenuExecutor override takes the group id from the article's cafe info. The four-argument
 * overload takes the group id from the caller and stops when it is empty. Both overloads build the
 * URL through getSpamUrl and log clicks with different labels.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;

public class SpamArticleExecutor extends MoreMenuExecutor {

	private final String SPAM_URL_FORMAT = "http://m.cafe.daum.net/_spam/report?isApp=true&siteId=%s&bbsId=%s&articleId=%s&contentType=%s";
	private final String SPAM_URL_PARAMETER = "&platformCode=CAFE&returnUrl=http%3A%2F%2Fm.daum.net";

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}
		// The group id comes from the article's own cafe info.
		WebBrowserActivity.intent(activity).type(WebBrowserType.Default).url(getSpamArticleUrl(article)).returnUrl("http://m.daum.net/").start();

        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area report_btn");
    }

	/**
	 * This overload is not part of the MoreMenuExecutor contract, so a caller must hold the
	 * concrete type to reach it.
	 */
	public void doAction(Activity activity, Article article, String grpId, CafeLayoutEventListener listener) {
		if (article == null || CafeStringUtil.isEmpty(grpId)) {
			return;
		}
		WebBrowserActivity.intent(activity).type(WebBrowserType.Default).url(getSpamArticleUrlwithgrpId(article, grpId)).returnUrl("http://m.daum.net/").start();

        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area spam_btn");
    }

	private String getSpamArticleUrl(Article article) {
		return getSpamUrl(article, article.getCafeInfo().getGrpid());
	}

	private String getSpamArticleUrlwithgrpId(Article article, String grpId) {
		return getSpamUrl(article, grpId);
	}

	/**
	 * contentType is MEMO for memo articles and ARTICLE otherwise. For example, group g, folder f,
	 * id 7 and a memo give siteId=g&bbsId=f&articleId=7&contentType=MEMO, followed by the fixed
	 * parameters.
	 */
	private String getSpamUrl(Article article, String grpId) {
		StringBuilder spamUrlBuilder = new StringBuilder();
		spamUrlBuilder.append(String.format(SPAM_URL_FORMAT,
				grpId,
				article.getFldid(),
				article.getDataidToString(),
				article.isMemo() ? "MEMO" : "ARTICLE"))
				.append(SPAM_URL_PARAMETER);

		return spamUrlBuilder.toString();
	}
}
