/*
 * Opens an article's desktop page outside the app. The URL is built from the cafe's group code,
 * the folder id and the article's data id, then offered through a system chooser. If no activity
 * can take it, the in-app browser opens it in PC view instead. A click event is logged after
 * either path.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ExternalBrowserExecutor extends MoreMenuExecutor {

	/**
	 * Filled in order with grpcode, fldid and dataid; for example, g, f and 7 give the path g/f/7.
	 */
	private final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}

		String targetUrl = getPcUrl(article);
		goExternalBrowser(activity, targetUrl);

        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area browser_btn");
    }

	private void goExternalBrowser(Context context, String targetUrl) {
		try {
			// The chooser takes its title from a string resource.
			context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)), context.getResources().getString(R.string.ArticleView_more_menu_external_browser)));
		} catch (ActivityNotFoundException e) {
			// Fallback for when no external app handles the intent, so the page still opens.
			WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(targetUrl).pcView(true).start();
		}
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
