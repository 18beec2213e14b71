/*
 * Connects a board's article list to its list view. The constructor creates the adapter, hands the
 * same instance to the header view and to the list, and registers this object for scroll events
 * and item clicks. onUpdateData replaces the list contents, and onUpdateMoreData appends a further
 * page. Item clicks go back to the fragment as a request to open either the article or its
 * comments.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.activity.cafe.board.adapter.GeneralBoardListAdapter;
import net.daum.android.cafe.activity.cafe.board.adapter.GeneralBoardListAdapter_;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.widget.list.MoreListView;

public class GeneralBoardListView implements BoardListView, OnItemClickListener, OnScrollListener {

    private GeneralBoardListAdapter adapter;
    private BoardFragment fragment;

    public GeneralBoardListView(Context context, BoardFragment fragment, BoardHeaderView headerView, MoreListView listView) {
        this.fragment = fragment;

        // The header cast below requires a GeneralBoardHeaderView; any other BoardListView header
        // makes construction throw ClassCastException.
        adapter = GeneralBoardListAdapter_.getInstance_(context);
        adapter.initialize(context, GeneralBoardItemView_.getBuilder());

        ((GeneralBoardHeaderView) headerView).setAdapter(adapter);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    public void setBoard(Board board) {
        // The board's anonymous and Q&A flags are copied into the adapter. This must happen before
        // rows are bound for them to take effect on those rows.
        adapter.setAnonymous(board.isAnonymous());
        adapter.setQnaBoard(board.isQABoard());
    }

    @Override
    public void onUpdateData(List<Article> data) {
        adapter.clear();
        adapter.addAll(data);
        // Notice hiding is reapplied from the fragment's current setting after each full reload.
        // Appended pages keep whatever setting the adapter already holds.
        adapter.setHideNotice(fragment.isNoticeHidden());
    }

    @Override
    public void onUpdateMoreData(List<Article> data) {
        adapter.addAll(data);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scroll state changes are forwarded so that image loading can follow scrolling; onScroll
        // itself does nothing.
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position outside the adapter's range is dropped silently, as is a null item. The view
        // id picks the target: the comment button id opens the comments, for example when a row
        // forwards its comment button as the clicked view. Any other view opens the article.
        try {
            Article item = adapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.item_article_commentbutton:
                        fragment.onRequestGoComment(item);
                        break;
                    default:
                        fragment.onRequestGoArticle(item);
                        break;
                }
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

}
