/*
 * Supplies share data for a whole popular category list rather than one article. The title is
 * picked once in the constructor from the category type, the link and scheme come from the
 * category, and the image, description and tracking labels are fixed.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;

import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.util.CafeStringUtil;

public class PopularCategoryShareHelper extends ShareHelper {

	private PopularCategory popularCategory;
	private String title;

	public PopularCategoryShareHelper(Activity hostActivity, PopularCategory category) {
		this.hostActivity = hostActivity;
		this.popularCategory = category;
		setTitle(popularCategory);
	}

	private void setTitle(PopularCategory category){
		// Weekly, monthly and recommend types get their own titles; every other type falls through
		// to the default title.
		switch(category.getCategoryType()) {
			case CATEGORY_WEEKLY:
				title = "한 주간 가장 뜨거웠던 글은?";
				break;
			case CATEGORY_MONTHLY:
				title = "지난 달 카페 핫이슈 글은?";
				break;
			case CATEGORY_RECOMMEND:
				title = "당신이 놓친 어제의 인기글";
				break;
			default:
				title = "가장 인기있는 카페 핫 이슈는?";
				break;
		}
	}

	@Override
	protected String getShareLinkUrl() {
		return CafeStringUtil.createRedirectLink(popularCategory);
	}


	@Override
	protected String getShareTitle() {
		return "[다음카페] " + title;
	}

	@Override
	protected String getScheme(){
		// Example: type "W" and id 3 give "action=popular&categorytype=W&categoryid=3"; a null
		// value is formatted as "null".
		return String.format("action=popular&categorytype=%s&categoryid=%s",popularCategory.getType(), popularCategory.getId());
	}

	@Override
	protected String getArea1() {
		return "hot_list_share";
	}

	@Override
	protected String getImgUrl() {
		return "http://i1.daumcdn.net/cafeimg/appimg/share_list.png";
	}

	@Override
	protected String getPage() {
		return "HOT_ARTICLE_LIST";
	}

	@Override
	protected String getSection() {
		return "TOP|HOT_ARTICLE";
	}

	@Override
	protected String getShareDesc() {
		return "모든 이야기의 시작, Daum 카페";
	}

}
