/*
 * Shows one article search result as a row: the title with bold markers turned into font color
 * tags, and a comment count in parentheses whose length widens the gap between the two text views.
 * bind fills the row and stores the list position as the view tag, which the click handlers read
 * back. The layout, fields and clicks are attached by the SearchLinkageArticleItemView_ build
 * path, after which doAfterViews sizes and styles the row.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup(R.layout.item_search_all_article)
public class SearchLinkageArticleItemView extends LinearLayout implements ItemViewBinder<Article> {
	@ViewById(R.id.item_article_text_title)
	TextView title;
	
	@ViewById(R.id.item_article_text_cmt)
	TextView cmtcnt;
	
	public SearchLinkageArticleItemView(Context context)
	{
		super(context);
	}
	
	/**
	 * Hands lists a builder that goes through SearchLinkageArticleItemView_, so each row comes
	 * back inflated and bound.
	 */
	public static ItemViewBuilder<SearchLinkageArticleItemView> getBuilder()
	{
		return new ItemViewBuilder<SearchLinkageArticleItemView>()
		{
			@Override
			public SearchLinkageArticleItemView build(Context context)
			{
				return SearchLinkageArticleItemView_.build(context);
			}
		};
	}

	@AfterViews
	void doAfterViews()
	{
		// 12 dp of padding on both sides and a fixed 44 dp height, converted to pixels for the
		// current display.
		setPadding(getPx(12), 0, getPx(12), 0);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPx(44)));
		setOrientation(LinearLayout.HORIZONTAL);
        
		setBackgroundResource(R.drawable.common_list_item_white_background);
	}

	@Override
	public void bind(ArrayAdapter<Article> adapter, Article item, int position)
	{
		setTag(position);
		setTitle(item);
		setCmtcnt(item);
		setMargin();
	}

	private void setTitle(Article item)
	{
	    if (title != null) {
	    	title.setText(Html.fromHtml(replaceString(item.getName())));
	    }
	}
	
	private void setCmtcnt(Article item)
	{
		int cmtCount = item.getCommentCount();
		// With zero comments the text and margins are cleared, so a recycled row does not keep
		// the previous article's count.
		if (cmtCount > 0) {
			cmtcnt.setText(" (" + cmtCount + ")");
		} else {
			cmtcnt.setText("");
			UIUtil.setMargin(title, 0, 0, 0, 0);
			UIUtil.setMargin(cmtcnt, 0, 0, 0, 0);
		}
	}
	
	/**
	 * Returns early when the count text is empty, leaving the margins setCmtcnt reset; otherwise,
	 * for " (12)", length is 5 - 2 = 3.
	 */
	private void setMargin()
	{
		CharSequence text = cmtcnt.getText(); 
		if (text == null || !CafeStringUtil.isNotEmpty(text.toString())) return;
		
		// widen the gap by the number of characters inside " (...)"
		int length = text.toString().length() - 2;
		UIUtil.setMargin(title, 0, getMargin(length), 0, 0);
		UIUtil.setMargin(cmtcnt, 0, 0, 0, -getMargin(length));	
	}
	
	/**
	 * Scales 25 dp by one plus a quarter per character: for length 3 the factor is 1.75, so if
	 * getPx(25) is 40 the margin is 70 px, truncated by the int cast.
	 */
	private int getMargin(int length)
	{
		return (int) (getPx(25) * (1 + (length / 4.f)));
 	}
  
	private int getPx(int dp)
	{
		return UIUtil.convertDipToPx(getContext(), dp);
	}

	@Click(R.id.item_board_article)
	void onClickItem()
	{
		int position = (Integer) getTag();
	}

	/**
	 * Empty or null descriptions come back unchanged; otherwise every bold open and close tag
	 * becomes a font color tag, so Html.fromHtml colors the matched words.
	 */
	private String replaceString(String description)
	{
		if (CafeStringUtil.isNotEmpty(description)) {
			String temp_title;
			String replaceTo = "<font color=\"#E74337\" >";
			temp_title = description.replace("<b>", replaceTo);
			temp_title = temp_title.replace("</b>", "</font>");
			return temp_title;
		}
		return description;
	}

	@Click(R.id.item_article_image)
	void onClickImage()
	{
		int position = (Integer) getTag();
	}

	@Click(R.id.item_article_commentbutton)
	void onClickButtonComment()
	{
		int position = (Integer) getTag();
	}
}
