/*
 * Supplies share data for an article opened from search results. It matches the board-article
 * helper, except that the search context travels with the scheme and link and the tracking labels
 * name the search page.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;
import android.text.Html;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;

public class SearchArticleShareHelper extends ShareHelper {

	public SearchArticleShareHelper(Activity hostActivity, Article article) {
		this.hostActivity = hostActivity;
		this.article = article;
	}

	@Override
	protected String getImgUrl() {
		// Falls back to a fixed default icon when the converted image URL is empty.
		String imgurl = ImageUtil.converterImageSize(article.getImgurl(), "image");
		String default_img = "http://m1.daumcdn.net/cafeimg/iconpackage/android/a512x512.png";

		if (CafeStringUtil.isEmpty(imgurl))
			imgurl = default_img;

		return imgurl;
	}


	@Override
	protected String getScheme() {
			// Unlike getShareLinkUrl, the scheme always carries the searchCtx parameter, even when
			// the context is empty.
			return "action=opensearch&grpcode=" + article.getCafeInfo().getGrpcode() +
					"&fldid=" + article.getFldid() + "&dataid=" + article.getDataid() + "&searchCtx=" + article.getSearchCtx();
	}

	@Override
	protected String getShareLinkUrl() {
		String searchCtx = article.getSearchCtx();
		// Example: permalink P with context "c" returns "P&searchCtx=c"; an empty context returns
		// P unchanged.
		if(CafeStringUtil.isNotEmpty(searchCtx)){
			return CafeStringUtil.createPermalink(article) + "&searchCtx=" + searchCtx;
		}else{
			return CafeStringUtil.createPermalink(article);
		}
	}

	@Override
	protected String getShareTitle() {
		return "[다음카페] " + Html.fromHtml(article.getName());
	}

	@Override
	protected String getShareDesc() {
		return article.getSubcontent();
	}

	@Override
	protected String getArea1() {
		return "share_sheet";
	}

	@Override
	protected String getPage() {
		return "SEARCH_ARTICLE_VIEW";
	}
	@Override
	protected String getSection() {
		return "TOP|SEARCH_ALL";
	}
}
