/*
 * Runs the screen that lists interest articles, with a filter by cafe. The constructor wires a
 * header view, pull-to-refresh, a paging list and its adapter, and builds a data loader over the
 * repository. Each load sends the header's selected cafe id, or null when none is selected. The
 * onGet and onFailed methods take the results and update the header, the adapter and the loading
 * state. hasMore and loading decide whether a next page may be requested, and an error or an
 * emptied list puts an ErrorLayout footer in place of the articles.
 */
package unnamed;

import net.daum.android.cafe.widget.list.PullDownRefreshListener;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticle;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class InterestArticleView extends BaseViewHolder implements InterestArticleCallbacks, PullDownRefreshListener, MoreProvider {
    public final InterestArticleAdapter articleAdapter;
    public final InterestArticleDataLoader dataLoader;
    public CafeLayout cafeLayout;
    public ErrorLayout errorLayout;
    public final InterestArticleHeaderView headerView;
    public PullDownRefreshWrapper refreshWrapper;
    public MoreListView articleList;
    public boolean hasMore = false;
    public boolean loading = false;

    /**
     * cafeLayout, refreshWrapper and articleList are used in this body but assigned only in
     * initViews, so initViews has to have run before it, or these calls hit null.
     */
    public InterestArticleView(androidx.fragment.app.FragmentActivity hostActivity, View view, InterestArticleRepository interestArticleRepository) {
        super(hostActivity, view);
        cafeLayout.setOnClickNavigationBarMenuListener(new MenuClickLambda(this, 22));
        this.headerView = new InterestArticleHeaderView(rootView.getContext());
        this.headerView.setViewActionListener(this);
        articleList.addHeaderView(this.headerView);
        refreshWrapper.setPullDownRefreshListListener(this);
        articleList.setMoreListListener(this);
        this.articleAdapter = new InterestArticleAdapter(rootView.getContext(), this);
        articleList.setAdapter(this.articleAdapter);
        this.dataLoader = new InterestArticleDataLoader(rootView.getContext(), interestArticleRepository);
    }

    @Override
    public final void initViews() {
        cafeLayout = rootView.findViewById(R.id.cafe_layout);
        refreshWrapper = rootView.findViewById(R.id.fragment_interest_article_refresh_list);
        articleList = rootView.findViewById(R.id.fragment_interest_article_list);
    }

    public void loadInterestArticleList() {
        Cafe selectedCafe = this.headerView.getSelectedCafe();
        // No selected cafe sends a null group id, which leaves the choice of cafes to the loader.
        this.dataLoader.loadInterestArticleList(selectedCafe == null ? null : selectedCafe.getGrpid());
    }

    public void loadRecentInterestArticleList() {
        Cafe selectedCafe = this.headerView.getSelectedCafe();
        // Same as loadInterestArticleList, but asks the loader for the recent list.
        this.dataLoader.loadRecentInterestArticleList(selectedCafe == null ? null : selectedCafe.getGrpid());
    }

    @Override
    public void refresh() {
        loadInterestArticleList();
    }

    @Override
    public void more() {
        // Pages on from the adapter's last pivot id; the request is dropped when no more pages
        // exist, a load is already running, or that id is -1.
        onRequestLoadMoreInterestArticle(this.articleAdapter.getLastPivotId());
    }

    @Override
    public String getMoreDefaultMessage() {
        return "";
    }

    @Override
    public boolean hasMoreList(int i) {
        return this.hasMore;
    }

    /**
     * Clears any error footer, refreshes the count, hasMore and the adapter, then ends both
     * loading indicators; loading is cleared last, so a next-page request is accepted only after
     * this page is shown.
     */
    public synchronized void onGetInterestArticleList(InterestArticleList interestArticleList) {
        articleList.removeFooterView(errorLayout);
        headerView.updateArticleCount(interestArticleList);
        hasMore = interestArticleList.hasMore();
        articleAdapter.updateInterestArticle(interestArticleList.getInterestArticleList());
        refreshWrapper.endLoading();
        articleList.endLoading();
        loading = false;
    }

    /**
     * Unlike the first-page handler, this leaves the error footer and the header count as they
     * are.
     */
    public synchronized void onGetMoreInterestArticleList(InterestArticleList interestArticleList) {
        this.hasMore = interestArticleList.hasMore();
        this.articleAdapter.updateInterestArticle(interestArticleList.getInterestArticleList());
        this.refreshWrapper.endLoading();
        this.articleList.endLoading();
        this.loading = false;
    }

    public synchronized void onGetCafeList(List<Cafe> list) {
        // An empty list shows an alert rather than a dialog that would hold only the all-cafes
        // entry.
        if (list.isEmpty()) {
            CafeDialogUtils.showCafeAlertDialog(rootView.getContext(), R.string.InterestArticleSettingFragment_cafe_list_not_exist);
        } else {
            showCafeList(list);
        }
    }

    public final void showCafeList(List<Cafe> list) {
        // A new Cafe named with the all-cafes string goes first at index 0, so 3 cafes give a
        // 4-entry dialog; CafeSelectListener gets this same list, so the dialog's indices line up
        // with it.
        ArrayList arrayList = new ArrayList();
        Cafe cafe = new Cafe();
        cafe.setGrpname(rootView.getContext().getString(R.string.InterestArticleSettingFragment_all_cafe));
        arrayList.add(cafe);
        arrayList.addAll(list);
        headerView.showCafeListDialog(arrayList, new CafeSelectListener(this, arrayList));
    }

    public synchronized void onDeleteInterestArticle(String str, String str2, String str3) {
        // The adapter's return value goes to updateArticleCount while items remain; once the
        // adapter is empty the header is hidden and the not-exist error layout is shown in its
        // place.
        int deleteInterestArticle = this.articleAdapter.deleteInterestArticle(str, str2, str3);
        if (this.articleAdapter.getCount() == 0) {
            this.headerView.clear();
            this.headerView.showHeaderView(false);
            // Any earlier error footer is removed before showErrorLayout adds a new one, so at
            // most one is attached.
            this.articleList.removeFooterView(this.errorLayout);
            this.articleList.hideFooterView();
            showErrorLayout(ExceptionCode.INTEREST_FEED_LIST_NOT_EXIST.getErrorLayoutType());
        } else {
            this.headerView.showHeaderView(true);
            this.headerView.updateArticleCount(deleteInterestArticle);
        }
    }

    @Override
    public void onRequestDeleteInterestArticle(final InterestArticle interestArticle) {
        // Nothing is shown when the context cannot show a dialog.
        if (!ViewUtils.isEnableToShowDialog(rootView.getContext())) {
            return;
        }
        new CafeDialog.Builder(this.activity).setTitle(R.string.InterestArticleSettingFragment_off_interest_article_message).setPositiveButton(R.string.InterestArticleSettingFragment_button_off_interest_article, new DialogClickLambda(18, this, interestArticle)).setNegativeButton(R.string.cancel, new DialogDismissLambda(17)).show();
    }

    @Override
    public void onRequestGoInterestArticle(InterestArticle interestArticle) {
        CafeActivity.intent(rootView.getContext()).startFragment(interestArticle.getCafeFragmentType())
                .grpCode(interestArticle.getGrpcode())
                .fldId(interestArticle.getFldid())
                .dataId(interestArticle.getDataid()).start();
    }

    @Override
    public void onRequestGetCafeList() {
        dataLoader.loadCafeList();
    }

    @Override
    public void onRequestLoadMoreInterestArticle(long j) {
        // loading is set before the request is sent, so repeated scroll triggers return here until
        // a result or failure handler clears it.
        if (!hasMore || loading || j == -1) {
            return;
        }
        loading = true;
        Cafe selectedCafe = headerView.getSelectedCafe();
        dataLoader.loadMoreInterestArticleList(selectedCafe == null ? null : selectedCafe.getGrpid(), j);
    }

    public void onFailed(ErrorLayoutType errorLayoutType) {
        // The indicators always stop and the header is hidden; a null type keeps the current list,
        // while a non-null type clears the header and adapter and shows the error footer.
        refreshWrapper.endLoading();
        articleList.endLoading();
        loading = false;
        headerView.showHeaderView(false);
        if (errorLayoutType != null) {
            headerView.clear();
            articleAdapter.clear();
            articleList.removeFooterView(errorLayout);
            articleList.hideFooterView();
            showErrorLayout(errorLayoutType);
        }
    }

    public final void showErrorLayout(ErrorLayoutType errorLayoutType) {
        // Example: 2000 px of height below the status bar minus a 150 px select area and a 150 px
        // navigation bar gives 1700; minus a 150 px tab bar and 50 px of bottom padding, 1500 is
        // passed to ErrorLayout.newInstance.
        int deviceHeightWithoutStatusBar = (UIUtil.getDeviceHeightWithoutStatusBar() - headerView.getSelectAreaHeight()) - UIUtil.getPxFromRes(R.dimen.navigation_bar_height);
        // Every call builds a new ErrorLayout and stores it in errorLayout, which is the footer
        // the other methods remove.
        this.errorLayout = ErrorLayout.newInstance(this.rootView.getContext(), R.drawable.transparent, (deviceHeightWithoutStatusBar - UIUtil.getPxFromRes(R.dimen.tab_bar_height_default)) - this.articleList.getPaddingBottom(), errorLayoutType, new ErrorRetryListener(this));
        this.articleList.addFooterView(this.errorLayout, null, false);
    }
}
