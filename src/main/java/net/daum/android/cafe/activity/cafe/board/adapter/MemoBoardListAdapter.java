/*
 * Lists memo-board articles one for each row through MemoBoardItemView rows. Notice articles are
 * hidden and restored the same way as in the general board adapter: removed into noticeList, then
 * put back at the top. It also keeps the viewer's user id and board-admin flag, and bind gets this
 * adapter. context is not set by initialize; only the generated subclass sets it, so rows appear
 * only in an adapter built through that factory.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.board.view.MemoBoardItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MemoBoardListAdapter extends ArrayAdapter<Article> {
    Context context;

    private boolean isHideNotice = false;
    private List<Article> noticeList;
    private ItemViewBuilder<MemoBoardItemView> builder;
    private String memberUserId;
    private boolean isBoardAdmin;
    
    /**
     * Stores only the builder; the context argument is not kept.
     */
    public void initialize(Context context, ItemViewBuilder<MemoBoardItemView> builder) {
        this.builder = builder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemoBoardItemView itemView = null;

        // Needs both the factory-set context and the builder from initialize; if either is
        // missing, null is returned.
        if (context != null && builder != null) {
            if (convertView == null) {
                itemView = builder.build(context);
            } else {
                itemView = (MemoBoardItemView) convertView;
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
     * true moves the notices into noticeList, false puts them back at index 0, and the list is
     * redrawn after either.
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

    private void addNoticeList() {
        if (noticeList != null) {
            insertAll(0, noticeList);
            noticeList = null;
        }
    }

    /**
     * Example: [N1, A, N2] becomes [A] with noticeList [N1, N2]. Work is done on a copy taken
     * before clear() empties the adapter.
     */
    private void divideNoticeList() {
        noticeList = new ArrayList<>();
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

    public void setMemberUserId(String memberUserId) {
		this.memberUserId = memberUserId;
	}

    /**
     * 자신이 쓴 글에 대해 내 것이라고 판별함.
     */
    public boolean isMine(String itemUserId) {
    	// Calls equals on memberUserId, so setMemberUserId must be called with a non-null id
    	// before any item asks. A null itemUserId just gives false.
    	return memberUserId.equals(itemUserId);
    }

	public boolean isBoardAdmin() {
		return isBoardAdmin;
	}

	public void setBoardAdmin(boolean isBoardAdmin) {
		this.isBoardAdmin = isBoardAdmin;
	}
}
