/*
 * Builds the header shown above a general board's article list, with article counts, a heading
 * (category) picker, a sort-order picker, a keyword alert button and a notice-hiding toggle. The
 * subclass GeneralBoardHeaderView_ binds the view fields, the BoardFragment and the click
 * handlers, then calls doAfterViews, which has to run before any sort method because it fills
 * sortTypeOptions and puts the first Integer tag on the sort button. onUpdateData redraws the
 * header from loaded Articles, and setHeadcont restores a saved heading and sort. A new heading or
 * sort is sent back as fragment.onRequestArticlesWith(heading, sortParam). The current sort index
 * is kept as sortTypeButton's tag, which setSortType, getSortTypeOption and showSortTypeDialog all
 * share.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.activity.cafe.board.adapter.GeneralBoardListAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class GeneralBoardHeaderView extends RelativeLayout implements BoardHeaderView {

    // views and fragment are bound by GeneralBoardHeaderView_
    TextView headings;

    TextView sortTypeButton;

    ImageView keywordNoti;

    TextView notice;

    TextView info;

    private GeneralBoardListAdapter adapter;

    BoardFragment fragment;

    /**
     * Heading labels copied from the board, with the "no heading" label inserted at index 0. It
     * stays null until a board with headings arrives through onUpdateData.
     */
    private List<String> headContList;
    /**
     * Dialog labels for sorting: index 0 is newest and index 1 is most comments, matched
     * one-to-one with sortTypeParamsForArticle.
     */
    private List<String> sortTypeOptions = new ArrayList<>();
    /**
     * Null or empty means no heading filter is applied.
     */
    private String selectedHeadCont;
    /**
     * Request values sent for sort index 0 (newest) and index 1 (comments). For example, index 1
     * sends "2".
     */
    private String[] sortTypeParamsForArticle = { "0", "2" };

    public GeneralBoardHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GeneralBoardHeaderView(Context context) {
        this(context, null);
    }

    public GeneralBoardHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The keyword alert stays disabled until setKeywordNoti sees a board. Tag 0 marks newest as
     * the initial sort, and getSortTypeOption and the sort dialog read that tag.
     */
    void doAfterViews() {
        keywordNoti.setEnabled(false);
        sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
        sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_comments));
        sortTypeButton.setTag(0);
        sortTypeButton.setOnClickListener(v -> showSortTypeDialog());
    }

    public void setAdapter(GeneralBoardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public String getHeadcont(){
        return selectedHeadCont;
    }

    @Override
    public void setHeadcont(String lastHeadcont, String headContSortOption) {
        if(!CafeStringUtil.isEmpty(lastHeadcont)){
            selectedHeadCont = lastHeadcont;
            headings.setText(selectedHeadCont);
            if (!CafeStringUtil.isEmpty(headContSortOption)) {
                int sortOptionIndex = 0;
                // When no value matches, the loop leaves the index at
                // sortTypeParamsForArticle.length (2), so it falls back to index 0 (newest).
                for (sortOptionIndex = 0; sortOptionIndex < sortTypeParamsForArticle.length; sortOptionIndex++) {
                    if (headContSortOption.equals(sortTypeParamsForArticle[sortOptionIndex])) {
                        break;
                    }
                }
                if (sortOptionIndex >= sortTypeParamsForArticle.length) {
                    sortOptionIndex = 0;
                }
                setSortType(sortOptionIndex);
            }
        }
    }

    @Override
    public boolean hasHeadConts() {
        return headContList != null && !headContList.isEmpty();
    }

    @Override
    public void onUpdateData(Articles data) {
        setInfo(data);
        setHeadings(data);
        setKeywordNoti(data);
        setNotice(fragment.isNoticeHidden());
    }

    private void setInfo(Articles data) {
        // Fills the template with the new-article count first and the total count second.
        info.setText(CafeStringUtil.getTemplateMessage(getContext(),
                R.string.BoardFragment_new_article_count, new String[]{data.getTotalNewSize() + "", data.getTotalSize() + ""}));
    }

    private void setHeadings(Articles data) {
        // With no headings, the info text takes the slot. Otherwise the headings button replaces
        // it, and the list is rebuilt on every update. The sort button is only ever shown here,
        // never hidden, and only once a heading is selected.
        if (data.getBoard() == null
                || data.getBoard().getHeadConts() == null
                || data.getBoard().getHeadConts().getHeadCont().size() == 0) {
            info.setVisibility(VISIBLE);
            headings.setVisibility(GONE);
        } else {
            info.setVisibility(GONE);
            headings.setVisibility(VISIBLE);
            headContsFromBoard(data.getBoard());
            if (CafeStringUtil.isNotEmpty(selectedHeadCont)) {
                sortTypeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void headContsFromBoard(Board board) {
        // The cast requires the board's list to be an ArrayList. The shallow clone keeps the
        // inserted placeholder out of the board's own list.
        List<String> headConts = (List<String>) ((ArrayList) board.getHeadConts()
                .getHeadCont()).clone();
        // to show no selected head cont
        headConts.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));
        headContList = headConts;
    }

    /**
     * Once a board has been seen the alert button stays enabled; nothing here disables it again.
     */
    private void setKeywordNoti(Articles data) {
        Board board = data.getBoard();
        if (board != null) {
            keywordNoti.setImageResource(R.drawable.keyword_btn_alarm_normal);
            keywordNoti.setEnabled(true);
        }
    }

    /**
     * Keeps the toggle's selected state, its label and the adapter's filtering in step for one
     * hidden value.
     */
    private void setNotice(boolean hidden) {
        notice.setSelected(hidden);
        notice.setText(hidden ? R.string.BoardFragment_notice_on : R.string.BoardFragment_notice_off);
        adapter.setHideNotice(hidden);
    }

    /**
     * Each dialog row index is used directly to look up headContList, so row 0 is the "no heading"
     * placeholder.
     */
    void onClickButtonHeadings() {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_LIST", "noti_area subject");
        ListAdapter adapter = new ArrayAdapter<String>(getContext(),
                R.layout.item_cafe_flatdialog_list, android.R.id.text1, headContList);

        new CafeDialog.Builder(getContext())
                .setTitle(R.string.Search_head_cont_dialog_select_title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setHeadContFromDialog(headContList.get(which));
                        dialog.dismiss();
                    }
                })
                .setCancelable(true).show();
    }

    /**
     * Choosing the placeholder clears the filter, re-enables the notice toggle, hides the sort
     * button, resets to newest and requests with empty strings. Choosing a different heading
     * disables the notice toggle and requests with the current sort. Choosing the heading already
     * selected does nothing.
     */
    private void setHeadContFromDialog(String headCont) {
        // The placeholder is recognised by comparing its text with the resource string, not by its
        // position.
        if (getResources().getString(R.string.SearchContent_item_emtpy_head_cont).equals(headCont)) {
            headings.setText(R.string.Search_head_cont);
            notice.setEnabled(true);
            sortTypeButton.setVisibility(GONE);
            setSortType(0);
            selectedHeadCont = null;
            fragment.onRequestArticlesWith("", "");
        } else if (!headCont.equals(selectedHeadCont)) {
            notice.setEnabled(false);
            sortTypeButton.setVisibility(View.VISIBLE);
            fragment.onRequestArticlesWith(headCont, getSortTypeOption());
            headings.setText(headCont);
            selectedHeadCont = headCont;
        }
    }

    /**
     * The dialog marks the current tag index as selected. Picking a row stores the new index
     * before building the request, so getSortTypeOption returns the new value.
     */
    private void showSortTypeDialog() {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_LIST", "noti_area board_sorting_option");
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.SearchContent_title_select_sorttype)
                .setAdapter(getSelectAdapter(sortTypeOptions, (int) sortTypeButton.getTag()),
                        (dialog, which) -> {
                            setSortType(which);
                            dialog.dismiss();
                            fragment.onRequestArticlesWith(selectedHeadCont, getSortTypeOption());
                        })
                .setCancelable(true).show();
    }

    /**
     * The index must lie in sortTypeOptions' range (0 or 1), or get(index) throws.
     */
    private void setSortType(int index) {
        sortTypeButton.setTag(index);
        sortTypeButton.setText(sortTypeOptions.get(index));
    }

    /**
     * A tag outside 0..1 falls back to "0". For example, tag 1 returns "2".
     */
    private String getSortTypeOption() {
        int nSortTypeIndex = (int) sortTypeButton.getTag();
        if ((nSortTypeIndex < 0) || (nSortTypeIndex >= sortTypeParamsForArticle.length)) {
            return "0";
        }
        return sortTypeParamsForArticle[nSortTypeIndex];
    }

    /**
     * Marks the row at position as the currently selected one.
     */
    private BaseArrayAdapter getSelectAdapter(List<String> items, int position) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getContext(), SimpleTextItemView.getBuilder());
        adapter.setItem(items);
        adapter.setSelectedPosition(position);
        return adapter;
    }

    void onClickButtonKeywordNoti() {
        fragment.selectGoToTypeNotiSetting("CAFE|BOARD_GENERAL", "BOARD_LIST");
    }

    /**
     * The selected state means notices are hidden, so a click inverts it. The fragment is updated
     * first, then the view and adapter.
     */
    void onClickButtonNotice(View v) {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_LIST", "noti_area notice_setting");
        boolean isOn = v.isSelected() ? false : true;
        fragment.setNoticeHidden(isOn);
        setNotice(isOn);
    }
}
