/*
 * Drives the all-articles tab of the profile screen. It fills a paging list from Articles results,
 * shows an error layout when the list is empty or loading fails, and passes refresh and load-more
 * requests to listeners set by its owner. doAfterViews does the setup and needs the view fields
 * and activity assigned first, which AllArticleView_ does. It takes the mediator from the activity
 * and registers this object for fold events. onUpdateData replaces the list, onUpdateMoreData
 * appends a page, and the last Articles received decides hasMoreList.
 */
package net.daum.android.cafe.activity.profile.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.AllArticleListAdapter;
import net.daum.android.cafe.activity.profile.listener.OnRequestGcImageViewListener;
import net.daum.android.cafe.activity.profile.listener.OnScrollListener;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnWrapperFoldActionListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class AllArticleView implements PullDownRefreshListener, MoreListListener, OnTabHiddenChangedListener, OnRequestGcImageViewListener, OnWrapperFoldActionListener {
    ErrorLayout errorLayout;

    MoreListView listView;

    PullDownRefreshWrapper refreshWrapper;

    AllArticleListAdapter adapter;

    ProfileActivity activity;

    private ProfileMediator mediator;
    OnRequestRefreshDataListener onRequestRefreshDataListener;
    OnRequestMoreDataListener onRequestMoreDataListener;
    /**
     * The last page received. It stays null until the first result, and while it is null
     * hasMoreList reports that more data exists.
     */
    private Articles articles = null;
    private OnScrollListener scrollListener;

    public void onUpdateData(Articles articleList) {
        articles = articleList;
        endLoading();
        errorLayout.hide();
        // The empty state appears only when both the adapter and the new result are empty. For
        // example, with 5 rows shown and an empty result, the list stays visible and the clear
        // below leaves it empty.
        if (adapter.isEmpty() && articleList.getArticle().isEmpty()) {
            refreshWrapper.setVisibility(View.GONE);
            errorLayout.show(ErrorLayoutType.EMPTY_All_ARTICLE);
            return;
        }
        refreshWrapper.setVisibility(View.VISIBLE);
        errorLayout.hide();

        // Copies the page's searchCtx onto each article so that an item click can pass it along
        // when opening the article.
        setSearchCtxToArticleItem(articleList);

        adapter.clear();
        adapter.addAll(articleList.getArticle());
    }

    public void onUpdateMoreData(Articles articles) {
        // Appends without clearing and skips the empty-state check that onUpdateData makes.
        listView.endLoading();
        this.articles = articles;
        setSearchCtxToArticleItem(articles);
        adapter.addAll(articles.getArticle());
    }

    private void setSearchCtxToArticleItem(Articles articles) {
        List<Article> article = articles.getArticle();
        String searchCtx = articles.getSearchCtx();
        for (Article articleItem : article) {
            articleItem.setSearchCtx(searchCtx);
        }
    }

    /**
     * Order matters: initMediator must run before setAdapter, which passes the mediator to the
     * scroll listener and registers with it.
     */
    void doAfterViews() {
        initMediator();
        setAdapter();
        setOnItemClickListener();
        bindRefreshWrapper();
        bindMoreListView();
        setOnErrorLayoutButtonClickListener();
    }

    private void initMediator() {
        mediator = activity.getMediator();
    }

    private void setAdapter() {
        adapter.initialize(activity, AllArticleItemView_.getBuilder());
        listView.setAdapter(adapter);
        scrollListener = new OnScrollListener(mediator);
        listView.setOnScrollListener(scrollListener);

        mediator.setOnRequestGcImageViewListener(this);
        mediator.setOnWrapperFoldActionListener(this);
    }

    private void setOnItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Article item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (item.getRegDateTime() != 0) { // 문서가 삭제되지 않음
                    String grpcode = activity.getGrpcode();
                    // Same modulo as the item view; for example, position 23 gives 3.
                    int rowNum = position % 20;
                    activity.startCafeActivity(grpcode, item.getFldid(), item.getDataid().toString(), item.getSearchCtx(), rowNum);
                } else { // 문서가 삭제됨
                    Toast.makeText(activity, R.string.MCAFE_BBS_BULLETIN_READ_DELALREADY, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void bindRefreshWrapper() {
        refreshWrapper.setPullDownRefreshListListener(this);
    }

    private void bindMoreListView() {
        listView.setMoreListListener(this);
    }

    private void setOnErrorLayoutButtonClickListener() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener onRequestRefreshDataListener) {
        this.onRequestRefreshDataListener = onRequestRefreshDataListener;
    }

    @Override
    public void refresh() {
        if (onRequestRefreshDataListener != null) {
            onRequestRefreshDataListener.onRequestRefreshData();
        }
    }

    public void setOnRequestMoreDataListener(OnRequestMoreDataListener onRequestMoreDataListener) {
        this.onRequestMoreDataListener = onRequestMoreDataListener;
    }

    @Override
    public String getMoreDefaultMessage() {
        return "";
    }

    @Override
    public boolean hasMoreList(int listSizeZeroBased) {
        // Until the first result it assumes more data. After that it reports more while totalSize
        // is greater than the argument: with totalSize 50, an argument of 40 gives true and 50
        // gives false.
        return articles == null ? true : articles.getTotalSize() <= listSizeZeroBased ? false : true;
    }

    @Override
    public void more() {
        // There is no null check, so the more-data listener must be set before the list asks for
        // more.
        onRequestMoreDataListener.onRequestMoreData();
    }

    @Override
    public void onTabHiddenChanged(boolean hidden) {
        // Detaches the scroll listener while the tab is hidden and restores the same instance when
        // it is shown again.
        if (hidden) {
            listView.setOnScrollListener(null);
        } else {
            listView.setOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onRequestGcImageView() {
    }

    @Override
    public void onStartedFoldAction() {
        // Stops scroll events and jumps to the first row while the fold runs. onFinishedFoldAction
        // attaches the scroll listener again.
        onTabHiddenChanged(true);
        listView.setSelection(0);
    }

    @Override
    public void onFinishedFoldAction() {
        onTabHiddenChanged(false);
    }

    public void showErrorView(ErrorLayoutType type) {
        endLoading();
        refreshWrapper.setVisibility(View.GONE);
        errorLayout.show(type);
        // Replaces the button listener with one that calls refresh, the same action as the
        // listener set during setup.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    /**
     * Stops both the pull-down and the load-more indicators, since either one may have started the
     * request.
     */
    public void endLoading() {
        refreshWrapper.endLoading();
        listView.endLoading();
    }
}
