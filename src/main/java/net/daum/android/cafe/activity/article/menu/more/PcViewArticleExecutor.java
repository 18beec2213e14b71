/*
 * Opens the article's desktop cafe page in the in-app web browser with pc view turned on. doAction
 * checks that the group code, folder id and article id are all present, dismisses the popup, then
 * formats the three ids into the page URL.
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
public class PcViewArticleExecutor extends MoreMenuItemExecutor {
	@RootContext
	Context context;
	private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";
	
	@Override
	public void doAction(ArticlePageView view, Article article) {
		// An invalid article returns before the dismiss, so the popup stays open.
		if(isNotVaild(article)) return;
		
		view.getPopUpMenu().dismiss();
		
		WebBrowserActivity.intent(context)
			.type(WebBrowserType.Default)
			.url(getPcUrl(article))
			.pcView(true)
			.start();
	}

	/**
	 * The checks short-circuit left to right, so getCafeInfo is only dereferenced after the null
	 * checks pass.
	 */
	private boolean isNotVaild(Article article) {
		return article == null 
				|| article.getCafeInfo() == null
				|| CafeStringUtil.isEmpty(article.getCafeInfo().getGrpcode())
				|| CafeStringUtil.isEmpty(article.getFldid())
				|| CafeStringUtil.isEmpty(article.getDataidToString());
	}

	private String getPcUrl(Article article){
		String grpcode = article.getCafeInfo().getGrpcode();
		String fldid = article.getFldid();
		String dataid = article.getDataidToString();
		return getPcUrl(grpcode, fldid, dataid);
	}
	
	/**
	 * The ids are inserted as given, without URL encoding.
	 */
	private String getPcUrl(String grpcode, String fldid, String dataid){
		return String.format(CAFE_URL_FORMAT, grpcode, fldid, dataid);
	}
}
