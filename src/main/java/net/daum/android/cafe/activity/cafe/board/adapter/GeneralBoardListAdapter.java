/*
 * Lists board articles one for each row, building GeneralBoardItemView rows with the builder given
 * to initialize. setHideNotice removes notice articles into noticeList and later puts them back at
 * the top, notifying the list after each change. The anonymous and Q&A flags are only stored here
 * for callers to read, and bind gets this adapter along with each article.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.board.view.GeneralBoardItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class GeneralBoardListAdapter extends ArrayAdapter<Article> {
    private Context context;

    private boolean isHideNotice = false;
    private List<Article> noticeList;
    private ItemViewBuilder<GeneralBoardItemView> builder;

    private boolean isAnonymous = false;
    
    private boolean isQnaBoard = false;
    
    /**
     * Must be called before the list is drawn; while context or builder is null, getView returns
     * null.
     */
    public void initialize(Context context, ItemViewBuilder<GeneralBoardItemView> builder) {
        this.context = context;
        this.builder = builder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GeneralBoardItemView itemView = null;

        if (context != null && builder != null) {
            if (convertView == null) {
                itemView = builder.build(context);
            } else {
                // A recycled view is cast without checking, so this list must only ever hold
                // GeneralBoardItemView rows.
                itemView = (GeneralBoardItemView) convertView;
            }

            if (isEnabled(position)) {
                Article item = getItem(position);
                if (item != null) itemView.bind(this, item, position);
            }
        }

        return itemView;
    }

    void doAfterInject() {

    }

    @Override
    public void clear() {
        super.clear();

    }

    /**
     * true pulls the notices out of the list, false puts the saved notices back at the front.
     * Either way the list is redrawn afterwards.
     */
    public void setHideNotice(boolean hideNotice) {
        isHideNotice = hideNotice;
        if (isHideNotice) {
            divideNoticeList();
        } else {
            addNoticeList();
        }
        notifyDataSetChanged();
    }

    /**
     * Notices go back at index 0 in their saved order. noticeList is then cleared, so a second
     * call adds nothing.
     */
    private void addNoticeList() {
        if (noticeList != null) {
            insertAll(0, noticeList);
            noticeList = null;
        }
    }

    /**
     * Example: [N1, A, N2, B] leaves [A, B] in the adapter and [N1, N2] in noticeList. Restoring
     * them gives [N1, N2, A, B], so notices that were spread through the list end up grouped at
     * the top.
     */
    private void divideNoticeList() {
        noticeList = new ArrayList<>();
        // Filters a copy taken before clear(), so the articles that stay are still there to
        // re-add.
        List<Article> tempList = new ArrayList<>(getAllItems());
        for (Article article : tempList) {
            if (article.getNotice()) {
                noticeList.add(article);
            }
        }
        tempList.removeAll(noticeList);
        clear();
        addAll(tempList);
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public boolean isQnaBoard() {
        return isQnaBoard;
    }

    public void setQnaBoard(boolean isQna) {
        this.isQnaBoard = isQna;
    }


}
