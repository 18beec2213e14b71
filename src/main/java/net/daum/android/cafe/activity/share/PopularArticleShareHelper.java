/*
 * Supplies share data for an article opened from the popular list, like the board-article helper
 * but with a popular-flavoured scheme, permalink and fixed tracking labels. Callers may chain
 * setPopularArticleInfo after the constructor; until then both category values are empty strings
 * and the scheme omits them.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;
import android.text.Html;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;

public class PopularArticleShareHelper extends ShareHelper {

	/**
	 * Empty by default, so getScheme skips the parameter unless setPopularArticleInfo supplied a
	 * non-empty value.
	 */
	private String popularCategoryType = "";

	private String popularCategoryId   = "";


	public PopularArticleShareHelper(Activity hostActivity, Article article) {
		this.hostActivity = hostActivity;
		this.article = article;
	}


	/**
	 * Returns this so it can be chained onto the constructor.
	 */
	public PopularArticleShareHelper setPopularArticleInfo(String categoryType, String categoryId) {
		this.popularCategoryType = categoryType;
		this.popularCategoryId = categoryId;
		return this;
	}

	@Override
	protected String getImgUrl() {
		String imgurl = ImageUtil.converterImageSize(article.getImgurl(), "image");
		String default_img = "http://m1.daumcdn.net/cafeimg/iconpackage/android/a512x512.png";

		if (CafeStringUtil.isEmpty(imgurl))
			imgurl = default_img;

		return imgurl;
	}

	@Override
	protected String getScheme() {
		StringBuilder sb = new StringBuilder();
		sb.append("action=").append("popular");
		sb.append("&grpcode=").append(article.getCafeInfo().getGrpcode());
		sb.append("&fldid=").append(article.getFldid());
		sb.append("&dataid=").append(article.getDataid());
		// Example: type "T" with an empty id gives
		// "action=popular&grpcode=g&fldid=F1&dataid=7&categorytype=T", with no categoryid part.
		if(CafeStringUtil.isNotEmpty(getPopularCategoryType()))
			sb.append("&categorytype=").append(getPopularCategoryType());
		if(CafeStringUtil.isNotEmpty(getPopularCategoryId()))
			sb.append("&categoryid=").append(getPopularCategoryId());
		return sb.toString();
	}

	@Override
	protected String getShareLinkUrl() {
		// Passes "popular" as a second argument, unlike the plain article helper's one-argument
		// permalink call.
		return CafeStringUtil.createPermalink(article, "popular");
	}


	@Override
	protected String getShareTitle() {
		return "[다음카페] " + Html.fromHtml(article.getName());
	}

	public String getPopularCategoryType() {
		return popularCategoryType;
	}

	public String getPopularCategoryId() {
		return popularCategoryId;
	}

	@Override
	protected String getShareDesc() {
		return article.getSubcontent();
	}

	@Override
	protected String getArea1() {
		return "hot_share";
	}

	@Override
	protected String getPage() {
		return "HOT_ARTICLE_VIEW";
	}

	@Override
	protected String getSection() {
		return "TOP|HOT_ARTICLE";
	}

}
