/*
 * Drives the best-articles list inside the cafe home fragment. Once views are bound, it connects a
 * pull-down refresh wrapper and a paged list view to the owning BestArticleFragment. It keeps a
 * blank header row as tall as the home fragment's margin and switches between the list and an
 * error layout as data arrives. onUpdateData replaces the rows and onUpdateMoreData appends a
 * page. Scrolling down away from the top asks the home mediator to fold smoothly, and a pull-down
 * moves the margin from the header row into the wrapper's top padding until it finishes.
 * setFragment has to be called before views are bound, because initialization hands the fragment
 * to the wrapper and the list as their listener.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.BestArticleFragment;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.adapter.CafeHomeArticleListAdapter;
import net.daum.android.cafe.activity.cafe.home.mediator.CafeHomeMediator;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshSubListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

@EBean
public class BestArticleView implements //
        OnUpdateDataListener<List<Article>>, //
        OnUpdateMoreDataListener<List<Article>>, //
        AbsListView.OnScrollListener, //
        PullDownRefreshSubListener //
{
    @RootContext
    CafeActivity activity;

    @FragmentByTag("CafeHomeFragment")
    CafeHomeFragment rootFragment;

    /**
     * Not injected; supplied through setFragment and used as the refresh, load-more and retry
     * target.
     */
    BestArticleFragment fragment;

    @Bean(CafeHomeArticleListAdapter.class)
    CafeHomeArticleListAdapter adapter;
    @ViewById(R.id.fragment_best_article_layout_refresh_list)
    PullDownRefreshWrapper refreshWrapper;
    @ViewById(R.id.fragment_best_article_list)
    MoreListView listView;
    @ViewById(R.id.fragment_best_article_error_layout)
    ErrorLayout errorLayout;

    /**
     * Blank list header that reserves the home fragment's margin height at the top of the list;
     * its height is zeroed during a pull-down and restored afterwards.
     */
    private View marginView;

    private CafeHomeMediator mediator;

    /**
     * Remembers which error is on screen so restoreErrorLayout can show it again; NONE means the
     * list is showing.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    public void setFragment(BestArticleFragment fragment) {
        this.fragment = fragment;
    }

    @AfterViews
    void doAfterViews() {
        // Order matters: initListView creates marginView, which resetListViewMargin then sizes,
        // and the mediator must be set before any onScroll can call onRequestFoldSmooth.
        initMediator();
        initRefreshWrapper();
        initListView();
        resetListViewMargin();
        initErrorLayout();
        resetErrorLayoutMargin();
    }

    private void initMediator() {
        mediator = rootFragment.getMediator();
    }

    private void initRefreshWrapper() {
        refreshWrapper.setPullDownRefreshListListener(fragment);
        refreshWrapper.setPullDownRefreshListSubListener(this);
    }

    private void initListView() {
        marginView = new View(activity);
        marginView.setBackgroundColor(activity.getResources().getColor(R.color.background_gray_01));
        listView.addHeaderView(marginView);
        adapter.initialize(activity, ArticleItemView_.getBuilder());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        listView.setMoreListListener(fragment);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's tag carries its Article, and rows without one are ignored. The
                // row's view id picks the action: the comment button opens comments through the
                // activity mediator, while the image and any other id open the article, each
                // logged with its own click label.
                Article item = (Article) view.getTag();
                if (item != null) {
                    switch (view.getId()) {
                        case R.id.item_article_image:
                            fragment.goArticle(item);
                            TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT",
                                            "list_area thumb");
                            break;
                        case R.id.item_article_commentbutton:
                            activity.getMediator().onRequestGoComment(item);
                            TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT",
                                            "list_area comment_view_btn");
                            break;
                        default:
                            fragment.goArticle(item);
                            TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT",
                                            "list_area article_title");
                            break;
                    }
                }
            }
        });

        if (rootFragment.isCurrentTab(BestArticleFragment.TAG)) {
            listView.setOnScrollListener(this);
        }
    }

    private void resetListViewMargin() {
        int marginHeight = rootFragment.getMarginHeight();
        marginView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, marginHeight));

    }

    private void initErrorLayout() {
        // Back leaves the activity, retry asks the fragment to load again, and any other button
        // does nothing.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;

                    case R.id.error_layout_button_retry:
                        fragment.load();
                        break;
                }

            }
        });
    }

    private void resetErrorLayoutMargin() {
        int marginHeight = rootFragment.getMarginHeight();

        // The cast requires the error layout's parent to be a LinearLayout; its top margin is set
        // to the same height as the list header so both start at the same offset.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorLayout.getLayoutParams();
        layoutParams.topMargin = marginHeight;
        errorLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onUpdateData(List<Article> data) {
        // The empty-article error is shown only when the adapter and the new data are both empty.
        // If the list already has rows and the new data is empty, the rows are cleared and the
        // empty list stays visible.
        if (adapter.isEmpty() && data.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            hideErrorLayout();
            adapter.clear();
            adapter.addAll(data);
        }
    }

    @Override
    public void onUpdateMoreData(List<Article> data) {
        // Stops the list's load-more indicator, then appends the page without clearing the
        // existing rows.
        listView.endLoading();
        adapter.addAll(data);
    }

    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        } else {
            hideErrorLayout();
        }
    }

    public void showErrorLayout(ErrorLayoutType type) {
        errorLayoutType = type;
        errorLayout.show(type);
        // The error layout and the refresh wrapper are shown one at a time, never both.
        refreshWrapper.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        refreshWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * When hidden, this ends loading, removes the scroll listener so the hidden list cannot
     * request a fold, and jumps to the top; when shown, it attaches the listener again.
     */
    public void resetList(boolean flagHidden) {
        if (flagHidden) {
            listView.endLoading();
            listView.setOnScrollListener(null);
            listView.setSelection(0);
        } else {
            listView.setOnScrollListener(this);
        }
    }

    public void resetMargin(boolean flagHidden) {
        resetListViewMargin();
        resetErrorLayoutMargin();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Passes every scroll state change to ImageLoadController, which decides how image loading
        // behaves while the list scrolls.
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 3 and visibleItemCount 5 give lastVisibleItem 8; with
        // totalItemCount 20, 12 rows remain below, which is more than 4, so a fold is requested if
        // the home fragment is not already folded. At the top (firstVisibleItem 0), or with 4 or
        // fewer rows left below, nothing is requested.
        int lastVisibleItem = firstVisibleItem + visibleItemCount;
        if (firstVisibleItem > 0 && totalItemCount - lastVisibleItem > 4 && !rootFragment.isFold()) {
            mediator.onRequestFoldSmooth();
        }
    }

    @Override
    public void onStartPullDown() {
        // At the start of a pull-down the header row collapses to height 0 and the same margin
        // height becomes the wrapper's top padding; onFinishPullDown restores the row height and
        // clears the padding.
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) marginView.getLayoutParams();
        layoutParams.height = 0;
        marginView.setLayoutParams(layoutParams);
        int h = rootFragment.getMarginHeight();

        refreshWrapper.setPadding(0, h, 0, 0);
    }

    @Override
    public void onFinishPullDown() {
        resetListViewMargin();
        refreshWrapper.setPadding(0, 0, 0, 0);
    }

    public void endLoading() {
        refreshWrapper.endLoading();
    }
}
