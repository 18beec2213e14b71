/*
 * Supplies the share data for a regular board article to ShareHelper: image URL, app scheme,
 * permalink, title, description and tracking labels, all read from the Article given to the
 * constructor. The constructor fills the inherited hostActivity and article fields, and every
 * getter here then dereferences article.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;
import android.text.Html;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;

public class ArticleShareHelper extends ShareHelper {

	public ArticleShareHelper(Activity hostActivity, Article article) {
		this.hostActivity = hostActivity;
		this.article = article;
	}

	@Override
	protected String getImgUrl() {
		// Falls back to a fixed default icon URL when the converted article image URL is empty.
		String imgurl = ImageUtil.converterImageSize(article.getImgurl(), "image");
		String default_img = "http://m1.daumcdn.net/cafeimg/iconpackage/android/a512x512.png";

		if (CafeStringUtil.isEmpty(imgurl))
			imgurl = default_img;

		return imgurl;
	}


	@Override
	protected String getScheme() {
		// With grpcode "g", fldid "F1" and dataid 7 this yields
		// "action=opensearch&grpcode=g&fldid=F1&dataid=7".
		return "action=opensearch&grpcode=" + article.getCafeInfo().getGrpcode() +
				"&fldid=" + article.getFldid() + "&dataid=" + article.getDataid();
	}

	@Override
	protected String getShareLinkUrl() {
		return CafeStringUtil.createPermalink(article);
	}

	@Override
	protected String getShareTitle() {
		return "[다음카페] " + Html.fromHtml(article.getName());
	}

	@Override
	protected String getSection() {
		return TiaraUtil.getSectionFromBoard("CAFE", article.getBoard());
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
		return "BOARD_VIEW";
	}
}
