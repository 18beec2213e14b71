/*
 * Drives the album board list. It gets an AlbumBoardListAdapter from
 * AlbumBoardListAdapter_.getInstance_, attaches it to the given MoreListView and registers itself
 * as that list's scroll listener. onUpdateData replaces the adapter's content, and
 * onUpdateMoreData appends to it. Each scroll-state change is passed to ImageLoadController.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.widget.AbsListView;

import java.util.List;

import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.activity.cafe.board.adapter.AlbumBoardListAdapter;
import net.daum.android.cafe.activity.cafe.board.adapter.AlbumBoardListAdapter_;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.list.MoreListView;

public class AlbumBoardListView implements BoardListView, AbsListView.OnScrollListener {

    private AlbumBoardListAdapter adapter;

    public AlbumBoardListView(Context context, BoardFragment fragment, BoardHeaderView headerView, MoreListView listView) {
        adapter = AlbumBoardListAdapter_.getInstance_(context);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    @Override
    public void onUpdateData(List<Article> data) {
        // Cleared first so a fresh load does not keep the previous articles.
        adapter.clear();
        adapter.addAll(data);
    }

    @Override
    public void onUpdateMoreData(List<Article> data) {
        adapter.addAll(data);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
