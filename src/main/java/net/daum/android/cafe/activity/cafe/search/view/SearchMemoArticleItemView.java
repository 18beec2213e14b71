/*
 * A row for one memo-board search result: a thumbnail, the text with an optional head label, a
 * line with author, date and comment count, a comment button and, on the first row only, a banner
 * showing the searched keyword. bind sets the position tag and then fills each part from the
 * Article. A click on the banner is reported to the parent list with the banner as the clicked
 * view.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchMemoArticleFragment;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

@EViewGroup(R.layout.item_search_memo_article)
public class SearchMemoArticleItemView extends LinearLayout implements ItemViewBinder<Article> {

	@FragmentByTag("SearchMemoArticleFragment")
	SearchMemoArticleFragment fragment;

	@ViewById(R.id.item_memo_article_image)
	ImageView image;

	@ViewById(R.id.item_memo_article_text_title)
	TextView title;

	@ViewById(R.id.item_memo_article_text_extra_title)
	TextView extraTitle;

	@ViewById(R.id.item_memo_article_commentbutton)
	CommentButton comment;
	
	@ViewById(R.id.item_search_memo_layout_keyword_info)
    SearchArticleKeywordInfo keywordInfoLayout;

	private Context context;

	public SearchMemoArticleItemView(Context context) {
		super(context);
		this.context = context;
	}

	public static ItemViewBuilder<SearchMemoArticleItemView> getBuilder() {
		return new ItemViewBuilder<SearchMemoArticleItemView>() {
			@Override
			public SearchMemoArticleItemView build(Context context) {
				return SearchMemoArticleItemView_.build(context);
			}
		};
	}

	/**
	 * Runs once after the views are found; sets the layout direction and background that the row
	 * always uses.
	 */
	@AfterViews
	void doAfterViews() {
		setOrientation(VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.common_list_item_white_background_normal));
	}

	@Override
	public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
		// Runs before setTag, so the banner depends only on position and does not read the tag.
		setKeywordInfo(position);
		setTag(position);
		setImage(item);
		setContent(item);
		setExtraInfo(item);
		setComment(item);
	}
	
	/**
	 * The banner shows only at position 0 with a non-empty query. Every other case sets GONE, so
	 * each bind sets the visibility explicitly. Example: with query "cat", row 0 shows "cat" and
	 * row 1 hides the banner.
	 */
	private void setKeywordInfo(int position) {	  
	  if (position == 0) {
	     String keyword = fragment.getQuery();
         if(CafeStringUtil.isNotEmpty(keyword)) {
             keywordInfoLayout.setVisibility(View.VISIBLE);
             keywordInfoLayout.setKeyword(keyword);
             return;
         }
      }
	  
	  keywordInfoLayout.setVisibility(View.GONE);
	}

	private void setImage(Article item) {
		if (CafeStringUtil.isNotEmpty(item.getImgurl())) {
			// Asks ImageUtil for a resized variant using the size spec C150x150 and shows the
			// image only when an image URL exists.
			String downUrl = ImageUtil.converterImageSize(item.getImgurl(), "C150x150");
			ImageLoadController.displayImage(downUrl, image);
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.GONE);
		}
	}

	private void setContent(Article item) {
		String headCont = "";
		if (CafeStringUtil.isNotEmpty(item.getHeadCont())) {
			// Example: head "notice" and content "hi" give "[ notice ] hi". The result is parsed
			// as HTML, so markup in the content is rendered, not shown as text.
			headCont = "[ " + item.getHeadCont() + " ] ";
		}
		title.setText(Html.fromHtml(headCont + item.getContent()));
	}

	private void setExtraInfo(Article item) {
		// The username is parsed as HTML so entities and markup in it render.
		Spanned name = Html.fromHtml(item.getUsername());
		// Builds the username, then the date as yyyy.MM.dd, then the comment count after the label "댓글".
		SpannableStringBuilder text = new SubTitleBuilder(context).addText(name).addText(new SimpleDateFormat("yyyy.MM.dd").format(item.getRegDateTime())).addText("댓글 " + item.getCommentCount()).build();
		extraTitle.setText(text);
	}

	private void setComment(Article item) {
		// The count is set even when the button is hidden; a count of zero or less hides it.
		comment.setCount(item.getCommentCount());
		comment.setVisibility(item.getCommentCount() > 0 ? VISIBLE : GONE);
	}

    @Click(R.id.item_search_memo_layout_keyword_info)
    void onClickKeyword() {
        // Reads the position stored by bind; the banner is the only clickable view this class
        // handles.
        int position = (Integer) getTag();
        ViewUtils.performItemClick(getParent(), keywordInfoLayout, position, position);
    }
}
