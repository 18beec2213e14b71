/*
 * Shows the article's desktop page inside the app's web browser in PC view. It builds the same
 * group code, folder and data id URL as ExternalBrowserExecutor, but does not offer an external
 * app first.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class PcViewExecutor extends MoreMenuExecutor {

	/**
	 * Three %s slots, filled with grpcode, fldid and dataid in that order.
	 */
	private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}
		String targetUrl = getPcUrl(article);
		// Opens the in-app browser directly, with no chooser and no fallback.
		WebBrowserActivity.intent(activity).type(WebBrowserType.Default).url(targetUrl).pcView(true).start();

        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area pcview_btn");
    }

	private String getPcUrl(Article article) {
		return getPcUrl(article.getCafeInfo().getGrpcode(),
				article.getFldid(),
				article.getDataidToString());
	}

	private String getPcUrl(String grpcode, String fldid, String dataid) {
		return String.format(CAFE_URL_FORMAT, grpcode, fldid, dataid);
	}
}
