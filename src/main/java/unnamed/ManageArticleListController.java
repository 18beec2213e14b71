/*
 * Drives the article management list screen: it binds views from the fragment's layout, feeds
 * article lists into a data source shown through an adapter, and routes row clicks either to the
 * fragment's manage actions or to activity-level navigation. The fragment must call doAfterViews
 * before any other view-touching method, since that call looks up the views and creates the
 * adapter every later call uses. Full loads arrive through onUpdateData and paging loads through
 * onUpdateMoreData. The current error-layout type is kept in a field so restoreErrorLayout can
 * re-apply it, and row edits collapse any expanded row first.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import net.daum.android.cafe.view.base.ItemViewBuilder;

import java.util.List;

import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.admin.adapter.ManageArticleListAdapter;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadUnreadExecutorManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;
import net.daum.android.cafe.widget.CafeDialog;

public class ManageArticleListController implements DataReceiver, MoreDataListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    public final FragmentActivity activity;
    public final CafeActivityViewModel viewModel;
    public final ManageArticleEventHolder manageViewModel;
    public MoreListView moreListView;
    public CafeLayout cafeLayout;
    public ErrorLayout errorLayout;
    /**
     * Mirrors what the error layout currently shows; showErrorLayout sets it, hideErrorLayout
     * resets it to NONE, and restoreErrorLayout reads it back.
     */
    public ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    public ManageArticleAdapter adapter;
    public LoadingDialog loadingDialog;
    public ManagementArticleFragment fragment;
    public final ManageArticleListAdapter articleDataSource;
    public PullDownRefreshWrapper pullDownRefreshWrapper;

    /**
     * Both listeners hold this controller so their callbacks can act on it.
     */
    public final NavBarMenuClickListener navBarMenuListener = new NavBarMenuClickListener(this);
    public final ManageListListener manageListListener = new ManageListListener(this);

    /**
     * Bridges from the untyped receiver interfaces: the data must be a List of Article, or the
     * typed overload's cast fails.
     */
    @Override
    public void onUpdateMoreData(Object data) {
        onUpdateMoreData((List) data);
    }

    @Override
    public void onUpdateData(Object data) {
        onUpdateData((List) data);
    }

    /**
     * The CafeActivityViewModel is scoped to the activity, so navigation events reach whatever
     * else shares that activity, while the event holder is scoped to this fragment alone.
     */
    public ManageArticleListController(Fragment fragment, ReadUnreadExecutorManager readStateBinder) {
        FragmentActivity requireActivity = fragment.requireActivity();
        activity = requireActivity;
        viewModel = new ViewModelProvider(requireActivity).get(CafeActivityViewModel.class);
        manageViewModel = new ViewModelProvider(fragment).get(ManageArticleEventHolder.class);
        articleDataSource = new ManageArticleListAdapter();
        articleDataSource.setReadUnreadExecutorManager(readStateBinder);
    }

    /**
     * With a null view it returns before anything is assigned, leaving every view field and the
     * loading dialog unset.
     */
    public void afterSetContentView(View view) {
        if (view == null) {
            return;
        }
        moreListView = view.findViewById(R.id.fragment_manage_article_list);
        cafeLayout = view.findViewById(R.id.cafe_layout);
        errorLayout = view.findViewById(R.id.fragment_manage_article_error_layout);
        pullDownRefreshWrapper = view.findViewById(R.id.fragment_manage_article_layout_refresh_list);
        loadingDialog = LoadingDialog.getInstance(activity);
        loadingDialog.afterSetContentView();
    }

    public void collapseLastOpen() {
        adapter.collapseLastOpen();
    }

    /**
     * Order matters: fragment is stored first because the refresh listener and the event observer
     * both use it, and the data source is initialized before the adapter that wraps it is built
     * and attached.
     */
    public void doAfterViews(ManagementArticleFragment managementArticleFragment) {
        fragment = managementArticleFragment;
        afterSetContentView(managementArticleFragment.getView());
        cafeLayout.setOnClickNavigationBarMenuListener(navBarMenuListener);
        pullDownRefreshWrapper.setPullDownRefreshListListener(fragment);
        // ExceptionThrower builds its rows as Object (it serves several builder types), hence the raw cast.
        articleDataSource.initialize(activity, (ItemViewBuilder) new ExceptionThrower(22));
        adapter = new ManageArticleAdapter(articleDataSource);
        moreListView.setAdapter(adapter);
        moreListView.setOnScrollListener(this);
        moreListView.setOnItemClickListener(this);
        errorLayout.setOnButtonClickListener(new ErrorLayoutRetryListener(this));
        // The fragment is the lifecycle owner for this observation.
        manageViewModel.getManageArticleEvent().observe(fragment, new IndexedObserver(this, 2));
    }

    public void endLoading() {
        pullDownRefreshWrapper.endLoading();
    }

    /**
     * Resets the saved type as well as hiding the layout, so a later restoreErrorLayout keeps it
     * hidden.
     */
    public void hideErrorLayout() {
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        pullDownRefreshWrapper.setVisibility(View.VISIBLE);
    }

    public boolean isEmptyData() {
        return articleDataSource.isEmpty();
    }

    /**
     * Collapses any open row, then writes the article back into the slot it already occupies,
     * found by getPosition.
     */
    public void moveArticle(Article article) {
        collapseLastOpen();
        articleDataSource.replace(article, articleDataSource.getPosition(article));
    }

    /**
     * Dismisses the dialog and drops the reference; startProgress and stopProgress need it
     * non-null.
     */
    public void onDestroy() {
        LoadingDialog loadingDialog2 = loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The clicked view's tag carries its Article; a view with no tag is ignored. The view id picks
     * the action: comment layout, spam report, delete or move, and any other id opens the article
     * in mode "M".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        Article article = (Article) view.getTag();
        if (article == null) {
            return;
        }
        int id = view.getId();
        int commentLayoutId = R.id.item_article_comment_layout;
        CafeActivityViewModel cafeActivityViewModel = viewModel;
            if (id == commentLayoutId) {
            cafeActivityViewModel.cafeGoAction(new CafeNavigationEvent.GoComment(article));
            return;
        }
            if (id == R.id.item_manage_article_layout_manage_siren) {
            fragment.goSpamReport(article);
            return;
        }
            if (id == R.id.item_manage_article_layout_manage_delete) {
            fragment.deleteArticle(article);
            return;
        }
            if (id == R.id.item_manage_article_layout_manage_move) {
            fragment.moveArticle(article);
            return;
        }
        article.setMode("M");
        cafeActivityViewModel.cafeGoAction(new CafeNavigationEvent.GoArticle(article));
}

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    /**
     * The empty-state layout appears only when both the current rows and the incoming list are
     * empty; in every other case the rows are cleared and replaced with the new list.
     */
    public void onUpdateData(List<Article> list) {
        if (articleDataSource.isEmpty() && list.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_MANAGE_ARTICLE);
        } else {
            hideErrorLayout();
            collapseLastOpen();
            articleDataSource.clear();
            articleDataSource.addAll(list);
        }
    }

    /**
     * Ends the list's own loading state before appending the next page to the existing rows.
     */
    public void onUpdateMoreData(List<Article> list) {
        moreListView.endLoading();
        articleDataSource.addAll(list);
    }

    /**
     * When the last row goes, the fragment is asked to refresh rather than the list being left
     * blank.
     */
    public void removeArticle(Article article) {
        collapseLastOpen();
        articleDataSource.remove(article);
        if (articleDataSource.getCount() == 0) {
            fragment.refresh();
        }
    }

    /**
     * Re-applies the saved state, showing the remembered layout type or hiding it if none is set.
     */
    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        } else {
            hideErrorLayout();
        }
    }

    public void setMoreListviewListener(MoreProvider moreProvider) {
        moreListView.setMoreListListener(moreProvider);
    }

    /**
     * Names are copied in list order, so the index picked in the dialog lines up with the same
     * Board in the list handed to DialogClickAction; for an empty list only a toast is shown.
     */
    public void showBoardSelectDialog(List<Board> list) {
        if (!list.isEmpty()) {
            String[] strArr = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strArr[i] = list.get(i).getName();
            }
            new CafeDialog.Builder(activity).setTitle(R.string.select_board).setItems(strArr, new DialogClickAction(20, this, list)).setCancelable(true).create().show();
            return;
        }
        showToast(R.string.toast_no_correct_move_board);
    }

    /**
     * The refresh wrapper is hidden while the error layout shows, and hideErrorLayout makes it
     * visible again.
     */
    public void showErrorLayout(ErrorLayoutType newErrorLayoutType) {
        errorLayoutType = newErrorLayoutType;
        errorLayout.show(newErrorLayoutType);
        pullDownRefreshWrapper.setVisibility(View.GONE);
    }

    public void showToast(int i) {
        Toast.makeText(activity, i, Toast.LENGTH_SHORT).show();
    }

    public void startProgress() {
        loadingDialog.show();
    }

    public void stopProgress() {
        loadingDialog.hide();
    }
}
