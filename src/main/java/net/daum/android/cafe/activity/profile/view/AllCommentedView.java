/*
 * Controls the profile tab listing commented articles: a MoreListView inside a pull-down refresh
 * wrapper, plus an error layout. The constructor only captures the ProfileActivity and the
 * adapter. afterSetContentView must run once the activity's layout exists; it looks up the views,
 * then wires the mediator, adapter, item clicks, refresh, paging and error button in that order,
 * with the mediator first because setAdapter registers with it. refresh and more only forward to
 * the registered listeners. Results come back through onUpdateData, which replaces the list, or
 * onUpdateMoreData, which appends a page. The shared stopMoreLoading flag tells hasMoreList
 * whether paging continues.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.AllCommentedListAdapter;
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

public class AllCommentedView
        implements PullDownRefreshListener, MoreListListener, OnTabHiddenChangedListener, OnRequestGcImageViewListener, OnWrapperFoldActionListener {

    /**
     * Page size. Item rows and the click handler take position modulo this value, so position 23
     * becomes row 3.
     */
    public static final int LIST_SIZE = 20;

    MoreListView listView;
    ErrorLayout errorLayout;
    PullDownRefreshWrapper refreshWrapper;

    AllCommentedListAdapter adapter;

    ProfileActivity activity;

    private ProfileMediator mediator;
    /**
     * Latest response from either a full load or a page load. Item clicks read its cafe info, so
     * it stays null until the first update arrives.
     */
    private Articles articles = null;
    private OnRequestRefreshDataListener onRequestRefreshDataListener;
    private OnRequestMoreDataListener onRequestMoreDataListener;
    private OnScrollListener scrollListener;
    private boolean stopMoreLoading;
    private Handler handler = new Handler();

    public AllCommentedView(Context context) {
        // activity is set only when the context is a ProfileActivity, and every later setup step
        // calls into it.
        if (context instanceof ProfileActivity) {
            activity = (ProfileActivity) context;
        }
        adapter = AllCommentedListAdapter.getInstance();
    }

    public static AllCommentedView getInstance(Context context) {
        return new AllCommentedView(context);
    }

    public void afterSetContentView() {
        listView = (MoreListView) activity.findViewById(R.id.fragment_profile_commented_list);
        errorLayout = (ErrorLayout) activity.findViewById(R.id.fragment_profile_commented_layout_error);
        refreshWrapper = (PullDownRefreshWrapper) activity.findViewById(R.id.fragment_profile_commented_refresh_list);
        doAfterViews();
    }

    void doAfterViews() {
        initMediator();
        setAdapter();
        setOnItemClickListener();
        bindRefreshWrapper();
        bindMoreListView();
        setOnErrorLayoutButtonClickListener();
    }

    /**
     * The empty message appears only when the adapter already held nothing and the response is
     * empty. In every other case the list is replaced by the response's articles.
     */
    public void onUpdateData(Articles articles) {
        this.articles = articles;
        endLoading();
        errorLayout.hide();
        if (adapter.isEmpty() && articles.getArticle().isEmpty()) {
            refreshWrapper.setVisibility(View.GONE);
            errorLayout.show(ErrorLayoutType.EMPTY_COMMENTED_ARTICLE);
        } else {
            refreshWrapper.setVisibility(View.VISIBLE);
            errorLayout.hide();
            // Each article gets the response's search context before it is added, so the
            // item-click handler can pass it on.
            setSearchCtxToArticleItem(articles);
            setItems(articles);
        }
    }

    private void setItems(Articles articles) {
        // A full reload clears the end-of-list flag, so paging resumes after a refresh.
        stopMoreLoading = false;
        adapter.clear();
        adapter.addAll(articles.getArticle());
    }

    public void onUpdateMoreData(Articles articles) {
        listView.endLoading();
        this.articles = articles;
        List<Article> articleList = articles.getArticle();
        // A null page list still replaces the stored response but leaves the adapter unchanged.
        if (articleList == null) return;

        // A page ending with the same article as the list means there is nothing more to load
        if (isSameLastItem(articleList)) {
            stopMoreLoading = true;
            return;
        }

        setSearchCtxToArticleItem(articles);
        adapter.addAll(articleList);
    }

    /**
     * Compares the adapter's last article with the page's last article by both fldid and dataid.
     * For example, (A, 7) against (A, 7) is true. The result is false when either list is empty,
     * so an empty adapter never stops paging here.
     */
    private boolean isSameLastItem(List<Article> articleList) {
        if (adapter.isEmpty() || articleList.isEmpty()) return false;
        Article oldLastItem = adapter.getItem(adapter.getAllItems().size() - 1);
        Article newLastItem = articleList.get(articleList.size() - 1);
        return oldLastItem.getFldid().equals(newLastItem.getFldid()) && oldLastItem.getDataid().equals(newLastItem.getDataid());
    }

    private void setSearchCtxToArticleItem(Articles articles) {
        List<Article> articleList = articles.getArticle();
        String searchCtx = articles.getSearchCtx();
        for (Article article : articleList) {
            article.setSearchCtx(searchCtx);
        }
    }

    private void initMediator() {
        mediator = activity.getMediator();
    }

    private void setAdapter() {
        // The builder makes the adapter create AllCommentedItemView_ rows, which arrive already
        // inflated.
        adapter.initialize(activity, AllCommentedItemView_.getBuilder());
        listView.setAdapter(adapter);

        // The listener is kept in a field so onTabHiddenChanged can detach it and reattach the
        // same instance.
        scrollListener = new OnScrollListener(mediator);
        listView.setOnScrollListener(scrollListener);
        mediator.setOnRequestGcImageViewListener(this);
        mediator.setOnWrapperFoldActionListener(this);
    }

    @Override
    public void onRequestGcImageView() {
    }

    private void setOnItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Article article = adapter.getItem(position);
                if (article == null) {
                    return;
                }

                // A registration time of 0 is treated as a deleted article, so a toast is shown
                // instead of opening it.
                if (article.getRegDateTime() != 0L) {
                    String grpCode = articles.getCafeInfo().getGrpcode();
                    // Same modulo as the row views, so the opened screen and the comment button
                    // report matching row numbers.
                    int rowNum = position % LIST_SIZE;
                    activity.startCafeActivityForComment(grpCode, article.getFldid(), article.getDataid().toString(), article.getSearchCtx(), rowNum);
                } else {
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

    public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener listener) {
        this.onRequestRefreshDataListener = listener;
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
    public boolean hasMoreList(int type) {
        return !stopMoreLoading;
    }

    @Override
    public void more() {
        onRequestMoreDataListener.onRequestMoreData();
    }

    @Override
    public void onTabHiddenChanged(boolean isHidden) {
        if (isHidden) {
            listView.setOnScrollListener(null);
        } else {
            listView.setOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onStartedFoldAction() {
        handler.post(() -> {
            onTabHiddenChanged(true);
            listView.setSelection(0);
        });
    }

    @Override
    public void onFinishedFoldAction() {
        handler.post(() -> onTabHiddenChanged(false));
    }

    /**
     * Hides the list and shows the given error type, and points the error button at refresh again
     * so retrying reloads the data.
     */
    public void showErrorView(ErrorLayoutType errorLayoutType) {
        endLoading();
        refreshWrapper.setVisibility(View.GONE);
        errorLayout.show(errorLayoutType);
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    /**
     * Stops both the pull-down spinner and the list's more-loading footer.
     */
    public void endLoading() {
        refreshWrapper.endLoading();
        listView.endLoading();
    }

}
