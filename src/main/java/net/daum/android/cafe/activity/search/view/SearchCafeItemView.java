/*
 * Renders one search result row. bind loads the profile image and parses the name and description
 * as HTML, so the font tags that SearchCafeView inserts around query matches show as highlights.
 * It then fills a code line and an extra-info line made of ranking and member count. getBuilder
 * gives the adapter a factory that returns an inflated instance whose child views are already set
 * when bind runs.
 */
package net.daum.android.cafe.activity.search.view;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.search.SearchCafe;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup(R.layout.item_search_cafe)
public class SearchCafeItemView extends RelativeLayout implements ItemViewBinder<SearchCafe> {

	@ViewById(R.id.item_search_cafe_text_cafe_ext_info)
	TextView cafeExtInfoText;
	
	@ViewById(R.id.item_search_cafe_text_cafe_grpcode)
	TextView cafeGrpcode;

	@ViewById(R.id.item_search_cafe_text_cafe_name)
	TextView cafeNameText;

	@ViewById(R.id.item_search_cafe_img_profile)
	ImageView profile;

	@ViewById(R.id.item_search_cafe_text_cafe_desc)
	TextView cafeDescText;

	/**
	 * Kept for the string templates and SubTitleBuilder in bind.
	 */
	Context context;
	public SearchCafeItemView(Context context) {
		super(context);
		this.context = context;
	}

	public static ItemViewBuilder<SearchCafeItemView> getBuilder() {
		return new ItemViewBuilder<SearchCafeItemView>() {
			@Override
			public SearchCafeItemView build(Context context) {
				return SearchCafeItemView_.build(context);
			}
		};
	}

	@Override
	public void bind(ArrayAdapter<SearchCafe> adapter, SearchCafe item, int position) {
		ImageLoadController.displayImage(item.getProfileImage(), profile);
		cafeNameText.setText(Html.fromHtml(item.getGrpname()));
		cafeDescText.setText(Html.fromHtml(item.getGrpdesc()));
		// Uses grpcodeForView, the highlighted copy set by SearchCafeView, while the raw grpcode
		// stays untouched for navigation.
		cafeGrpcode.setText(CafeStringUtil.getTemplateMessage(context, R.string.Search_search_extra_info_grpcode, item.getGrpcodeForView()));
		SubTitleBuilder extraInfo = new SubTitleBuilder(context);
		// Ranking and member count are ints, turned into strings by concatenation before they fill
		// the templates.
		extraInfo.addText(CafeStringUtil.getTemplateMessage(context, R.string.Search_search_extra_info_ranking, "" + item.getRanking()).toString());
		extraInfo.addText(CafeStringUtil.getTemplateMessage(context, R.string.Search_search_extra_info_member_count, "" + item.getMemberCnt()).toString());
		cafeExtInfoText.setText(extraInfo.build());
	}
}
