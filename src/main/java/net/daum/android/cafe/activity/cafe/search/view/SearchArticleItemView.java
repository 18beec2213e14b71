/*
 * Displays one row of article search results. bind fills the row from an Article: a keyword banner
 * on the first row only, a thumbnail, the title with optional head text, a content snippet, an
 * author, date and view-count line, the comment count and the board name. The title, content and
 * author name lose their bold tags, get the fragment's current query wrapped in a coloured font
 * tag, and then pass through Html.fromHtml. The row's position is stored as its tag. The click
 * handlers read it back and forward image, comment and banner clicks to the parent list as item
 * clicks, each with its own view.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.text.Html;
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
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

@EViewGroup(R.layout.item_search_article)
public class SearchArticleItemView extends LinearLayout implements ItemViewBinder<Article> {

	@ViewById(R.id.item_article_image)
	ImageView image;

	@ViewById(R.id.item_article_text_title)
	TextView title;

	@ViewById(R.id.item_article_text_sub_title)
	TextView subTitle;

	@ViewById(R.id.item_article_text_extra_title)
	TextView extraTitle;

	@ViewById(R.id.item_article_text_board_name)
	TextView boardName;

	@ViewById(R.id.item_article_commentbutton)
	CommentButton comment;

	@ViewById(R.id.item_search_article_layout_keyword_info)
    SearchArticleKeywordInfo keywordInfoLayout;
	
	/**
	 * Found by tag when the row is inflated. While it is null, the title, content, extra line and
	 * banner setters leave their views untouched, and the board name is hidden.
	 */
	@FragmentByTag("SearchArticleFragment")
	SearchArticleFragment fragment;

	private Context context;
	
	public SearchArticleItemView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Adapters create rows through this builder, which goes through the subclass factory so each
	 * row is inflated and wired before bind.
	 */
	public static ItemViewBuilder<SearchArticleItemView> getBuilder() {
		return new ItemViewBuilder<SearchArticleItemView>() {

			@Override
			public SearchArticleItemView build(Context context) {
				return SearchArticleItemView_.build(context);
			}
		};
	}

	@AfterViews
	void doAfterViews() {
		setOrientation(VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.common_list_item_white_background_normal));
	}

	@Override
	public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
	    setKeywordInfo(position);
		// Must be set on every bind, because each click handler casts getTag to Integer to recover
		// the position.
		setTag(position);
		setImage(item);
		setTitle(item);
		setContent(item);
		setExtraInfo(item);
		setComment(item);
		setBoardName(item);
	}

	private void setKeywordInfo(int position) {
		if (fragment != null) {
			// The banner shows only on position 0 and only with a non-empty query. Example: query
			// "abc" shows it on row 0 and hides it on row 3. With no fragment, its visibility is
			// left as it was.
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
	}

	void setImage(Article item) {
		// The thumbnail is hidden when the URL is empty or the article reports no image. Otherwise
		// the URL is converted with the "C150x150" size token before loading.
		if (CafeStringUtil.isEmpty(item.getImgurl()) || !item.hasImage()) {
			image.setVisibility(GONE);
		} else {
			String downUrl = ImageUtil.converterImageSize(item.getImgurl(), "C150x150");
			ImageLoadController.displayImage(downUrl, image);
			image.setVisibility(VISIBLE);
		}
	}

	private void setTitle(Article item) {
		if (title != null && fragment != null) {
			String headCont = "";
			if (CafeStringUtil.isNotEmpty(item.getHeadCont())) {
				// Example: head text "Notice" and name "Hello" give "[ Notice ] Hello" before
				// highlighting. Only the name is highlighted, not the head text.
				headCont = "[ " + item.getHeadCont() + " ] ";
			}
			title.setText(Html.fromHtml(headCont + replaceString(item.getName(), fragment.getQuery())));
		}
	}

	private void setContent(Article item) {
		if (subTitle != null && fragment != null) {
			// An empty snippet hides the subtitle, so the row collapses instead of showing a blank
			// line.
			if (CafeStringUtil.isEmpty( item.getContent())) {
				subTitle.setVisibility(View.GONE);
			} else {
				subTitle.setVisibility(View.VISIBLE);
				subTitle.setText(Html.fromHtml(replaceString(item.getContent(), fragment.getQuery())));
			}
		}
	}

	private void setExtraInfo(Article item) {
		if (extraTitle != null && fragment != null) {
			// The author name is highlighted too, so a query that matches a username is coloured
			// in this line.
			Spanned name = Html.fromHtml(replaceString(item.getUsername(), fragment.getQuery()));
			SubTitleBuilder builder = new SubTitleBuilder(context);
			builder.addText( name);
			// SimpleDateFormat.format treats the Long as milliseconds since the epoch. The parts
			// are appended as author, then date, then a fixed label followed by the view count.
			builder.addText(new SimpleDateFormat("yyyy.MM.dd").format(Long.valueOf(item.getRegDateTime()))).addText("조회 " + item.getViewCount());
			extraTitle.setText(builder.build());
		}
	}

	private void setComment(Article item) {
		comment.setCount(item.getCommentCount());
		// The count is set even when it is zero, but the button only shows above zero.
		comment.setVisibility(item.getCommentCount() > 0 ? VISIBLE : GONE);
	}

	private void setBoardName(Article item) {
		// The board name is hidden during a board search, since every result there shares one
		// board, and when the fragment, item or name is missing.
		if (fragment == null || fragment.isBoardSearch() || item == null || CafeStringUtil.isEmpty(item.getFldname())) {
			boardName.setVisibility(View.GONE);
		} else {
			boardName.setVisibility(View.VISIBLE);
			boardName.setText(item.getFldname());
		}
	}

	// Strips bold tags and highlights the keyword, matched literally and case-insensitively
	private String replaceString(String description, String keyword) {		
		// Pattern.quote makes regex characters in the query literal, and $1 puts the match back in
		// its own case. Example: query "cafe" in "My Cafe" gives "My <font
		// color='#926d62'>Cafe</font>". A null keyword becomes the text "null". An empty one
		// matches at every position and inserts empty font tags. A null description throws
		// NullPointerException, which this catch does not handle.
		try {
			description = description.replace("<b>", "").replace("</b>", "").replaceAll("(?i:(" + Pattern.quote(String.valueOf(keyword)) + "))",
					"<font color='#926d62'>$1</font>");
		} catch (PatternSyntaxException e) {
		}		
		return description;
	}

	@Click(R.id.item_search_article_layout_keyword_info)
    void onClickKeyword() {
        // Passes keywordInfoLayout as the clicked view so the list's item listener can tell a
        // banner click from a row click.
        int position = (Integer) getTag();
        ViewUtils.performItemClick(getParent(), keywordInfoLayout, position, position);
    }
	
	@Click(R.id.item_article_image)
	void onClickImage() {
		int position = (Integer) getTag();
		// Passes the row itself as the view, so an image tap acts like a tap on the row, and then
		// logs the click through TiaraUtil.
		ViewUtils.performItemClick(getParent(), this, position, position);
		TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area thumb");
	}

	@Click(R.id.item_article_commentbutton)
	void onClickButtonComment() {
		int position = (Integer) getTag();
		// Passes the comment button as the view so the list listener can open comments instead of
		// the article.
		ViewUtils.performItemClick(getParent(), comment, position, position);
		TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area comment_view_btn");
	}
	
	
}
