/*
 * Header shown above an album board's article list. It shows new and total article counts and lets
 * the user pick a head-cont filter from the board's list, plus a sort order once a filter is
 * picked. The host pushes data in through onUpdateData, which fills the counts and rebuilds the
 * head-cont choices. Choices made in either dialog go back out through
 * ArticleListViewListener.onRequestArticlesWith. The selected head-cont and the sort button's tag
 * are the state shared by both dialogs, setInfo and toggleDisplay. setNoticeHidden does nothing in
 * this header.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.header;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.articlelist.view.ArticleListViewListener;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class AlbumBoardHeaderView extends RelativeLayout implements BoardHeaderView {
	/**
	 * Groups digits with commas, so 1234567 becomes "1,234,567" and 0 becomes "0".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
	/**
	 * Null while no head-cont is picked; setInfo, toggleDisplay and setHeadings branch on whether
	 * it is empty.
	 */
	private String selectedHeadCont;
	/**
	 * Board head-conts with the clear-filter placeholder inserted at index 0; null until a board
	 * with head-conts arrives, so hasHeadConts is false until then.
	 */
	private List<String> headContList;
	private List<String> sortTypeOptions = new ArrayList<String>();
	/**
	 * Request values indexed by the sort button's tag, parallel to sortTypeOptions: tag 0 sends
	 * "0" and tag 1 sends "2".
	 */
	private String[] sortTypeParamsForArticle = { "0", "2" };
	private TextView headings;
	private TextView sortTypeButton;
	private TextView newPost;
	private TextView info;
	private View headingWrapper;
	private final ArticleListViewListener listener;
	private Board board;

	public AlbumBoardHeaderView(Context context, ArticleListViewListener listener) {
		super(context);
		this.listener = listener;
		inflate(getContext(), R.layout.view_header_album_board, this);
		initView();
	}

	private void initView() {
		headingWrapper = findViewById(R.id.view_album_board_header_button_heading_wrapper);
		headings = (TextView) findViewById(R.id.view_album_board_header_button_headings);
		sortTypeButton = (TextView) findViewById(R.id.view_album_board_header_button_sort_headcont);
		newPost = (TextView) findViewById(R.id.view_album_board_header_text_new_post);
		info = (TextView) findViewById(R.id.view_album_board_header_text_article_count);
		headingWrapper.setOnClickListener(v -> onClickButtonHeadings());
		doAfterViews();
	}
	
	void doAfterViews() {
		sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
		sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_comments));
		// The tag holds the chosen index into sortTypeOptions; showSortTypeDialog and
		// getSortTypeOption cast it back to int, so it must be set before any click.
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

	}

	@Override
	public void toggleDisplay(int visible) {
		// While a filter is active, visibility is left as it is and the counts are reset to a zero
		// total line instead.
		if (CafeStringUtil.isNotEmpty(selectedHeadCont)) {
			setInfo(0, 0);
			return;
		}

		setVisibility(visible);
	}

	@Override
	public void onUpdateData(Articles articles) {
		// When a filter is active this only zeroes the counts; the next line then writes the real
		// counts either way.
		toggleDisplay(View.VISIBLE);
		setInfo(articles.getTotalNewSize(), articles.getTotalSize());
		board = articles.getBoard();
		setHeadings(board);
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

	/**
	 * Hides the head-cont button when the board has none; otherwise it rebuilds the choice list
	 * and keeps the sort button shown if a filter is already active.
	 */
	private void setHeadings(Board board) {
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
		// clone() makes a shallow copy, so inserting the placeholder leaves the board's own list
		// unchanged; the cast requires the board to return an ArrayList. Example: [A, B] becomes
		// [placeholder, A, B].
		List<String> clone = (ArrayList<String>) (((ArrayList<String>) board.getHeadConts().getHeadCont())
				.clone());
		clone.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));
		headContList = clone;
	}

	void onClickButtonHeadings() {

		TiaraUtil.click(getContext(),
				TiaraUtil.getSectionFromBoard("CAFE", board),
				"BOARD_LIST", "noti_area subject");

		// The dialog index maps straight into headContList, so index 0 is always the placeholder
		// entry.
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
		// Picking the placeholder clears the filter: the label resets, sort goes back to index 0
		// and the host gets empty head-cont and sort strings. A head-cont whose text equals the
		// placeholder is handled the same way.
		if (getResources().getString(R.string.SearchContent_item_emtpy_head_cont).equals(headCont)) {
			headings.setText(R.string.Search_head_cont);
			sortTypeButton.setVisibility(View.GONE);
			setSortType(0);
			selectedHeadCont = null;
			listener.onRequestArticlesWith("", "");

		} else {
			// Picking the already-selected head-cont sends no request.
			if (headCont.equals(selectedHeadCont)) {
				return;
			}
			// Uses the current sort tag, which keeps the last choice when switching from one
			// head-cont to another.
			listener.onRequestArticlesWith(headCont, getSortTypeOption());
			sortTypeButton.setVisibility(View.VISIBLE);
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
								// The tag is stored before the request so that getSortTypeOption
								// sends the new choice; selectedHeadCont is sent as it stands,
								// even when it is null.
								setSortType(which);
								dialog.dismiss();
								listener.onRequestArticlesWith(selectedHeadCont, getSortTypeOption());
							})
				.setCancelable(true)
				.show();
	}

	private void setSortType(int option) {
		sortTypeButton.setTag(option);
		// option must be a valid index into sortTypeOptions (0 or 1), or get throws.
		sortTypeButton.setText(sortTypeOptions.get(option));
	}

	private String getSortTypeOption() {
		int option = (int) sortTypeButton.getTag();
		// An out-of-range tag falls back to "0", the same value as the first option.
		if (option < 0 || option >= sortTypeParamsForArticle.length) {
			return "0";
		}
		return sortTypeParamsForArticle[option];
	}

	/**
	 * Builds a single-choice list with the current sort index marked as selected.
	 */
	private BaseArrayAdapter getSelectAdapter(List<String> items, int selected) {
		SimpleTextAdapter adapter = new SimpleTextAdapter();
		adapter.initialize(getContext(), SimpleTextItemView.getBuilder());
		adapter.setItem(items);
		adapter.setSelectedPosition(selected);
		return adapter;
	}
}
