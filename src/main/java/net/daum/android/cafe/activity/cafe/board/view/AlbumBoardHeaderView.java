/*
 * Header above the album board list. When the board has head categories (말머리), it shows a category
 * picker and a sort button; otherwise it shows the count of new and total articles. onUpdateData
 * refreshes it from each loaded Articles. Picking a category or a sort order calls
 * fragment.onRequestArticlesWith with the category and a sort parameter. The chosen sort index
 * lives in sortTypeButton's tag. It indexes both sortTypeOptions (labels) and
 * sortTypeParamsForArticle (request values), so the two must keep the same length and order. The
 * generated subclass binds the child views and the fragment before calling doAfterViews.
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
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class AlbumBoardHeaderView extends RelativeLayout implements BoardHeaderView{
    /*========================================================================
     * UI Members
     *=======================================================================*/
    
    TextView headings;
    /**
     * Its tag holds the selected sort index; setSortType updates the tag and the label together.
     */
    TextView sortTypeButton;
    ImageView keywordNoti;
    TextView info;
    
    /**
     * Receives article reload requests. It is found by tag, so it is null if no fragment with that
     * tag exists.
     */
    BoardFragment fragment;
    
    /**
     * 말머리 리스트
     */
    private List<String> headContList;
    
    /**
     * 선택된 말머리명
     */
    private String selectedHeadCont;
    
	/**
	 * Display labels filled in doAfterViews, in the same order as sortTypeParamsForArticle.
	 */
	private List<String> sortTypeOptions = new ArrayList<String>();
	
	private String[] sortTypeParamsForArticle = {"0", "2"}; // 최신글순, 댓글많은순
    
	public AlbumBoardHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public AlbumBoardHeaderView(Context context) {
		this(context, null);
	}
	public AlbumBoardHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	
    /*========================================================================
     * Initializations
     *=======================================================================*/
    
    void doAfterViews() {
        // The keyword button stays disabled until setKeywordNoti sees a board. The tag is set to 0
        // because showSortTypeDialog and getSortTypeOption cast it to int, which would fail on a
        // null tag.
        keywordNoti.setEnabled(false);
        
        sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
        sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_comments));
        sortTypeButton.setTag(0);
        
		sortTypeButton.setOnClickListener(v -> showSortTypeDialog());
    }

    /*========================================================================
     * Business logic
     *=======================================================================*/
    @Override
    public String getHeadcont() {
        return selectedHeadCont;
    }
    
    @Override
    public void setHeadcont(String lastHeadcont, String headContSortOption) {
    	// An empty category leaves the current selection and the sort as they are.
    	if(CafeStringUtil.isEmpty(lastHeadcont)) {
    		return;
    	}
    	
    	selectedHeadCont = lastHeadcont;
    	headings.setText(selectedHeadCont);
		if(CafeStringUtil.isEmpty(headContSortOption)) {
			return;
		}
		
		// Finds the index of headContSortOption; an unknown value ends at the array length and
		// falls back to index 0 (newest).
		int sortOptionIndex = 0;
		for( ; sortOptionIndex < sortTypeParamsForArticle.length 
				&& !headContSortOption.equals(sortTypeParamsForArticle[sortOptionIndex]) ; sortOptionIndex++) {}
		// Example: "2" stops the loop at index 1. An unknown "5" runs the loop to 2, which is
		// reset here to 0.
		if (sortOptionIndex >= sortTypeParamsForArticle.length) {
			sortOptionIndex = 0;
		}
		
		setSortType(sortOptionIndex);
    }
    
    @Override
    public boolean hasHeadConts() {
        return headContList != null && !headContList.isEmpty();
    }

    @Override
    public void onUpdateData(Articles data) {
        // Counts are set first. Then setHeadings chooses between the count text and the category
        // picker, so the count text stays hidden on boards that have categories.
        setInfo(data);
        setHeadings(data);
        setKeywordNoti(data);
    }
    
    /**
     * {@link #info} 정보를 갱신한다.
     * @param data {@link Articles}
     */
    private void setInfo(Articles data) {
		// Fills the template with the new-article count and the total-article count, in that
		// order.
		info.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.BoardFragment_new_article_count, new String[]{ "" + data.getTotalNewSize(), "" + data.getTotalSize()}));
    }
    
    /**
     * {@link #headings} 정보를 갱신한다.
     * @param data {@link Articles}
     */
    private void setHeadings( Articles data ) {
        // A board with no category list, or an empty one, shows only the count text.
        if (data.getBoard() == null || data.getBoard().getHeadConts() == null || data.getBoard().getHeadConts().getHeadCont().size() == 0) { // 말머리가 없는 게시판의 경우
            info.setVisibility(View.VISIBLE);
            headings.setVisibility(View.GONE);
        } else { // 말머리가 있는 게시판의 경우
            info.setVisibility(View.GONE);
            headings.setVisibility(View.VISIBLE);
            
            headContsFromBoard(data.getBoard());
            
            //말머리 선택시에만 정렬버튼 활성화
            if(CafeStringUtil.isNotEmpty(selectedHeadCont)) {
            	sortTypeButton.setVisibility(View.VISIBLE);            	
            }
        }
    }
    
    /**
     * {@link Board}의 말머리에서 {@link #headContList} 정보를 추출하여 갱신한다.
     * @param board {@link Board}
     */
    private void headContsFromBoard( Board board ) {
        // Works on a clone so that inserting the empty entry does not change the Board's own list.
        // The cast requires getHeadCont to return an ArrayList.
        @SuppressWarnings("unchecked") // ArrayList 형태에서 cloning 한 것이므로, "unchecked" 대한 warning 은 제외해도 된다.
        List<String> headConts = (List<String>) ((ArrayList<String>) board.getHeadConts().getHeadCont()).clone(); // 말머리 copy
        // Index 0 is the "no category" entry, which setHeadContFromDialog treats as clearing the
        // filter.
        headConts.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));
        headContList = headConts;
    }
    
    private void setKeywordNoti( Articles data ) {
        Board board = data.getBoard();
        if(board != null) {
            keywordNoti.setImageResource(R.drawable.keyword_btn_alarm_normal);
            keywordNoti.setEnabled(true);
        }
    }
    
    void onClickButtonHeadings() {
    	TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_LIST", "noti_area subject");
        // 말머리 선택 다이얼로그
    	ListAdapter adapter = new ArrayAdapter<String>(getContext(), R.layout.item_cafe_flatdialog_list, android.R.id.text1, headContList);
    	
        new CafeDialog.Builder(getContext()).setTitle(R.string.Search_head_cont_dialog_select_title).setAdapter(adapter, new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog adapter wraps headContList itself, so the clicked index maps straight
                // to the category name.
                String selectedHeadCont = headContList.get(which);
                setHeadContFromDialog(selectedHeadCont);
                dialog.dismiss();
            }
        }).setCancelable(true).show();
    }
    
    /**
     * 다이얼로그에서 말머리 선택시 실행되는 Method
     * @param headCont {@link String}
     */
    private void setHeadContFromDialog( String headCont ) {
        // Choosing the empty entry resets the label, hides the sort button, returns the sort to
        // newest and reloads with no filter.
        if (getResources().getString(R.string.SearchContent_item_emtpy_head_cont).equals(headCont)) {
            headings.setText(R.string.Search_head_cont);
            sortTypeButton.setVisibility(View.GONE);
            
            setSortType(0);
            
            selectedHeadCont = null;
            fragment.onRequestArticlesWith("", "");
        } else if (!headCont.equals(selectedHeadCont)) {
        	fragment.onRequestArticlesWith(headCont, getSortTypeOption());
            sortTypeButton.setVisibility(View.VISIBLE);
            headings.setText(headCont);
            selectedHeadCont = headCont;
        }
    }
    
    /**
     * The dialog marks the current tag index as selected. A choice updates the tag first, so the
     * reload uses the new sort parameter with the current category.
     */
    private void showSortTypeDialog() {
    	TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_LIST", "noti_area board_sorting_option");
        new CafeDialog.Builder(getContext())
        .setTitle(R.string.SearchContent_title_select_sorttype)
        .setAdapter(getSelectAdapter(sortTypeOptions, (int)sortTypeButton.getTag()),
                (dialog, which) -> {
                	setSortType(which);
                    dialog.dismiss();
                    
                    fragment.onRequestArticlesWith(selectedHeadCont, getSortTypeOption());
                })
        .setCancelable(true).show();
    }
    
    /**
     * index must be valid for sortTypeOptions, which is only 0 or 1.
     */
    private void setSortType(int index) {
    	sortTypeButton.setTag(index);
    	sortTypeButton.setText(sortTypeOptions.get(index) );
    }
    
    private String getSortTypeOption() {
		int sortTypeIndex = (int)sortTypeButton.getTag();
    	
		// A tag outside the parameter array falls back to "0", newest first.
		if(sortTypeIndex < 0 || sortTypeIndex >= sortTypeParamsForArticle.length) {
			sortTypeIndex = 0;
		}
		
    	return sortTypeParamsForArticle[sortTypeIndex];
    }
    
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
}
