/*
 * Header for a general board's article list. It shows new and total counts, a head-cont filter
 * with a sort order, and a notice show/hide button. onUpdateData fills the counts, rebuilds the
 * head-cont choices, restores the notice label from the stored setting and hides the notice button
 * when the page has no notice article. Dialog choices go to the host through
 * onRequestArticlesWith. A notice click only reports the toggled state through
 * ArticleListViewListener.setNoticeHidden, and the button changes when the host calls this view's
 * setNoticeHidden. selectedHeadCont, hasNotice and the sort button's tag are shared between these
 * paths.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.header;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.articlelist.view.ArticleListViewListener;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class GeneralBoardHeaderView extends LinearLayout implements BoardHeaderView {
	/**
	 * Groups digits with commas, so 1234567 becomes "1,234,567".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
	/**
	 * True when the last page passed to onUpdateData held at least one notice article; it is used
	 * to restore the notice button after the filter is cleared.
	 */
	private boolean hasNotice;
	private String selectedHeadCont;
	/**
	 * Board head-conts with the clear-filter placeholder at index 0; null until a board with
	 * head-conts arrives.
	 */
	private List<String> headContList;
	private List<String> sortTypeOptions = new ArrayList<String>();
	/**
	 * Request values indexed by the sort button's tag: tag 0 sends "0" and tag 1 sends "2".
	 */
	private String[] sortTypeParamsForArticle = { "0", "2" };
	private TextView headings;
	private TextView sortTypeButton;
	private TextView newPost;
	private TextView info;
	private TextView notice;
	private View headingWrapper;
	private final ArticleListViewListener listener;
	private Board board;

	
	public GeneralBoardHeaderView(Context context, ArticleListViewListener listener) {
		super(context);
		this.listener = listener;
		inflate(getContext(), R.layout.view_header_general_board, this);
		init();
	}
	
	private void init() {
		headingWrapper = findViewById(R.id.view_general_board_header_button_heading_wrapper);
		headings = (TextView) findViewById(R.id.view_general_board_header_button_headings);
		sortTypeButton = (TextView) findViewById(R.id.view_general_board_header_button_sort_headcont);
		notice = (TextView) findViewById(R.id.view_general_board_header_button_notice);
		newPost = (TextView) findViewById(R.id.view_general_board_header_text_new_post);
		info = (TextView) findViewById(R.id.view_general_board_header_text_article_count);
		
		notice.setOnClickListener(v -> onClickButtonNotice(v));
		headingWrapper.setOnClickListener(v -> onClickButtonHeadings());
		doAfterViews();
	}
	
	void doAfterViews() {
		sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
		sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_comments));
		// The tag holds the chosen sort index; it is read back as an int, so it must be set before
		// any click.
		sortTypeButton.setTag(0);

		sortTypeButton.setOnClickListener(v -> showSortTypeDialog());
	}
	
	@Override
	public String getHeadcont() {
		return selectedHeadCont;
	}

	@Override
	public boolean hasHeadConts() {
		return headContList != null && !headContList.isEmpty();
	}
	
	@Override
	public void setNoticeHidden(boolean hidden) {
		// The selected state mirrors hidden; onClickButtonNotice reads it back to work out the
		// toggled value.
		notice.setSelected(hidden);
		notice.setText(hidden ? R.string.BoardFragment_notice_on : R.string.BoardFragment_notice_off);
	}
	
	@Override
	public void toggleDisplay(int visible) {
		// While a filter is active, visibility is left alone and only the counts are zeroed.
		if (CafeStringUtil.isNotEmpty(selectedHeadCont)) {
			setInfo(0, 0);
			return;
		}

		setVisibility(visible);
	}

	@Override
	public void onUpdateData(Articles articles) {
		// Unlike the album header, this does not touch visibility. The notice label comes from the
		// stored setting, and its visibility comes from this page's articles.
		setInfo(articles.getTotalNewSize(), articles.getTotalSize());
		board = articles.getBoard();
		setHeadings(board);
		setNoticeHidden(SettingManager.isHideNoticeSetting());
		noticeHideWhenNoContainNotice(articles.getArticle());
	}

	private void noticeHideWhenNoContainNotice(List<Article> articles) {
		hasNotice = false;
		// Stops at the first notice article; an empty list leaves the button gone.
		for (int i = 0, size = articles.size(); i < size; i++) {
			if (articles.get(i).getNotice()) {
				hasNotice = true;
				break;
			}
		}
		notice.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
	}

	private void setInfo(int newPostCount, int totalCount) {
		if (CafeStringUtil.isEmpty(selectedHeadCont)) {
			newPost.setText(R.string.ArticleListFragment_header_new_article);
			info.setText(CafeStringUtil.getTemplateMessage(
					getContext(),
					R.string.ArticleListFragment_header_new_article_count,
					new String[] { decimalFormat.format(newPostCount),
							decimalFormat.format(totalCount) }));
		} else {
			newPost.setText(R.string.ArticleListFragment_header_article);
			info.setText(CafeStringUtil.getTemplateMessage(
					getContext(),
					R.string.ArticleListFragment_header_headcont_article_count,
					new String[] { decimalFormat.format(totalCount) }));
		}
	}

	private void setHeadings(Board board) {
		// Hides the head-cont button when the board has none; otherwise it rebuilds the choices
		// and keeps the sort button shown if a filter is active.
		if (board == null || board.getHeadConts() == null
				|| board.getHeadConts().getHeadCont().size() == 0) {
			headingWrapper.setVisibility(View.GONE);
		} else {
			headingWrapper.setVisibility(View.VISIBLE);
			headContsFromBoard(board);
			if (CafeStringUtil.isNotEmpty(selectedHeadCont)) {
				sortTypeButton.setVisibility(View.VISIBLE);
			}
		}
	}

	private void headContsFromBoard(Board board) {
		// Shallow clone, so adding the placeholder leaves the board's list unchanged; the cast
		// requires an ArrayList. Example: [A, B] becomes [placeholder, A, B].
		List<String> clone = (ArrayList<String>) (((ArrayList<String>) board.getHeadConts().getHeadCont())
				.clone());
		clone.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));
		headContList = clone;
	}

	void onClickButtonHeadings() {

		TiaraUtil.click(getContext(),
				TiaraUtil.getSectionFromBoard("CAFE", board),
				"BOARD_LIST", "noti_area subject");

		// The dialog index maps straight into headContList, so index 0 is the placeholder.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.item_cafe_flatdialog_list, android.R.id.text1, headContList);
		new CafeDialog.Builder(getContext())
				.setTitle(R.string.Search_head_cont_dialog_select_title)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setHeadContFromDialog(headContList.get(which));
						dialog.dismiss();
					}
				}).setCancelable(true).show();
	}

	private void setHeadContFromDialog(String headCont) {
		// The placeholder clears the filter: the label and sort reset, and the host gets empty
		// strings. Any head-cont whose text equals the placeholder is treated the same way.
		if (getResources().getString(R.string.SearchContent_item_emtpy_head_cont).equals(headCont)) {
			headings.setText(R.string.Search_head_cont);
			// The notice button comes back only if the last page had notices.
			notice.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
			sortTypeButton.setVisibility(View.GONE);
			setSortType(0);
			selectedHeadCont = null;
			listener.onRequestArticlesWith("", "");
		} else {
			// Re-picking the current head-cont sends no request.
			if (headCont.equals(selectedHeadCont)) {
				return;
			}
			// While a head-cont filter is active, the notice button is always hidden.
			notice.setVisibility(View.GONE);
			sortTypeButton.setVisibility(View.VISIBLE);

			// Sends the current sort tag, which keeps the last choice when switching head-conts.
			listener.onRequestArticlesWith(headCont, getSortTypeOption());
			headings.setText(headCont);
			selectedHeadCont = headCont;
		}

	}

	private void showSortTypeDialog() {
		TiaraUtil.click(getContext(), 
				TiaraUtil.getSectionFromBoard("CAFE", board),
				"BOARD_LIST", "noti_area board_sorting_option");

		new CafeDialog.Builder(getContext())
				.setTitle(R.string.SearchContent_title_select_sorttype)
				.setAdapter(getSelectAdapter(sortTypeOptions, (int) sortTypeButton.getTag()),
							(dialog, which) -> {
								// The tag is stored first so the request carries the new choice;
								// selectedHeadCont may still be null here.
								setSortType(which);
								dialog.dismiss();
								listener.onRequestArticlesWith(selectedHeadCont, getSortTypeOption());
							})
				.setCancelable(true)
				.show();
	}

	private void setSortType(int option) {
		sortTypeButton.setTag(option);
		// option must be 0 or 1, or get throws.
		sortTypeButton.setText(sortTypeOptions.get(option));
	}

	private String getSortTypeOption() {
		int option = (int) sortTypeButton.getTag();
		// An out-of-range tag falls back to "0".
		if (option < 0 || option >= sortTypeParamsForArticle.length) {
			return "0";
		}
		return sortTypeParamsForArticle[option];
	}

	private BaseArrayAdapter getSelectAdapter(List<String> items, int selected) {
		SimpleTextAdapter adapter = new SimpleTextAdapter();
		adapter.initialize(getContext(), SimpleTextItemView.getBuilder());
		adapter.setItem(items);
		adapter.setSelectedPosition(selected);
		return adapter;
	}

	void onClickButtonNotice(View v) {

		TiaraUtil.click(getContext(), 
				TiaraUtil.getSectionFromBoard("CAFE", board),
				"BOARD_LIST", "noti_area notice_setting");

		// selected means notices are hidden now, so the negation is the state requested. For
		// example, a selected button gives false, which asks for notices to be shown.
		boolean hidden = !v.isSelected(); 	// action will be shown or hide, not now status.
		listener.setNoticeHidden(hidden);
	}
}
