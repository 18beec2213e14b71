/*
 * Drives the interest-article settings list. It binds the layout and registers itself as the
 * header and row action listener, the pull-to-refresh listener and the load-more listener. Every
 * request goes through an InterestArticleSettingManager, and results come back through the onGet*,
 * onDeleteInterestArticle and onFailed methods, which update the header counts, the adapter and
 * the list footer (error layout or more indicator). The selected cafe is stored in the header
 * view, and its grpid scopes every list request. The hasMore and isLoading flags decide when a
 * next page may be requested.
 */
package net.daum.android.cafe.activity.setting.interest.controller;

import android.content.DialogInterface;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.setting.interest.InterestArticleSettingFragment;
import net.daum.android.cafe.activity.setting.interest.adapter.InterestArticleSettingAdapter;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingAPICallback;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingActionListener;
import net.daum.android.cafe.activity.setting.interest.view.InterestArticleListHeaderView;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticle;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class InterestArticleSettingViewController extends BaseFragmentViewController implements InterestArticleSettingActionListener, PullDownRefreshListener, MoreListListener {

    private NewCafeLayout cafeLayout;
    private InterestArticleListHeaderView headerView;
    private InterestArticleSettingAdapter adapter;
    private ErrorLayout errorLayout;
    private InterestArticleSettingManager interestArticleSettingManager;
    private PullDownRefreshWrapper refreshWrapper;
    private MoreListView listView;
    /**
     * Set only when a next-page request is sent, and cleared by updateInterestArticle and
     * onFailed, so a failed page does not block later paging.
     */
    private boolean isLoading = false;
    /**
     * Copied from the latest list result; it stays false until the first result arrives, so no
     * next page can be requested before a first load.
     */
    private boolean hasMore = false;

    /**
     * The manager is created after the views are set up, so any load it starts can already read
     * the header view's selected cafe.
     */
    public InterestArticleSettingViewController(FragmentActivity activity, View rootView, InterestArticleSettingAPICallback apiCallback) {
        super(activity, rootView);

        setupViews();
        initManager(apiCallback);
    }

    @Override
    protected void bindViews() {
        cafeLayout = (NewCafeLayout) findViewById(R.id.cafe_layout);
        refreshWrapper = (PullDownRefreshWrapper) findViewById(R.id.fragment_interest_article_refresh_list);
        listView = (MoreListView) findViewById(R.id.fragment_interest_article_list);
    }

    @Override
    protected void setupViews() {
        // Only the back button is handled; other navigation bar buttons do nothing here.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.navigation_button_back) {
                    activity.onBackPressed();
                }
            }
        });
        // The settings screens show no tab bar now, so there may be no settings tab to select.
        View settingTab = cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting);
        if (settingTab != null) settingTab.setSelected(true);

        headerView = new InterestArticleListHeaderView(getContext());
        headerView.setViewActionListener(this);
        listView.addHeaderView(headerView);
        refreshWrapper.setPullDownRefreshListListener(this);
        listView.setMoreListListener(this);

        // The adapter gets this controller as its action listener, so taps on a row's body or
        // delete button come back to onRequestGoInterestArticle and
        // onRequestDeleteInterestArticle.
        adapter = new InterestArticleSettingAdapter(getContext(), this);
        listView.setAdapter(adapter);
    }

    private void initManager(InterestArticleSettingAPICallback apiCallback) {
        // The manager is tied to the fragment found by InterestArticleSettingFragment.TAG, and its
        // results are routed through the given API callback.
        interestArticleSettingManager = new InterestArticleSettingManager(getContext(), findFragmentByTag(InterestArticleSettingFragment.TAG), apiCallback);
    }

    public void loadInterestArticleList() {
        // Passes null as the grpid when no cafe is picked or when the "all cafes" entry is picked.
        interestArticleSettingManager.loadInterestArticleList(getSelectedGrpid());
    }

    public void loadRecentInterestArticleList() {
        interestArticleSettingManager.loadRecentInterestArticleList(getSelectedGrpid());
    }

    /**
     * Removes any earlier error footer first, so it does not stay under fresh results. The header
     * count update also shows or hides the count text before the adapter receives the rows.
     */
    public synchronized void onGetInterestArticleList(InterestArticleList interestArticleList) {
        hideErrorLayout();
        headerView.updateArticleCount(interestArticleList);
        updateInterestArticle(interestArticleList);
    }

    @Override
    public void onRequestLoadMoreInterestArticle(long pivotId) {
        // Three conditions must hold: the last result said more pages exist, no page request is
        // pending, and the adapter returned a real pivot. A pivot of -1 sends nothing.
        if (hasMore && !this.isLoading && pivotId != -1) {
            this.isLoading = true;
            interestArticleSettingManager.loadMoreInterestArticleList(getSelectedGrpid(), pivotId);
        }
    }

    /**
     * A following page only feeds the adapter and the paging flags; the header counts keep the
     * values from the first page.
     */
    public synchronized void onGetMoreInterestArticleList(InterestArticleList interestArticleList) {
        updateInterestArticle(interestArticleList);
    }

    /**
     * Shared by first and following pages: it stores hasMore, hands the rows to the adapter, stops
     * both the pull-down and the more spinners, and unblocks paging.
     */
    private void updateInterestArticle(InterestArticleList interestArticleList) {
        hasMore = interestArticleList.hasMore();
        adapter.updateInterestArticle(interestArticleList.getInterestArticleList());
        endLoading();
        isLoading = false;
    }

    /**
     * Returns null both when nothing is selected and for the synthetic "all cafes" entry, which is
     * never given a grpid.
     */
    private String getSelectedGrpid() {
        Cafe selectedCafe = headerView.getSelectedCafe();
        return selectedCafe == null ? null : selectedCafe.getGrpid();
    }

    @Override
    public void onRequestGetCafeList() {
        interestArticleSettingManager.loadCafeList();
    }

    public synchronized void onGetCafeList(final List<Cafe> cafeList) {
        // With no cafes, only a message dialog is shown; the picker is not built and the current
        // selection is kept.
        if (cafeList.isEmpty()) {
            new CafeDialog.Builder(getContext())
                    .setMessage(R.string.InterestArticleSettingFragment_cafe_list_not_exist)
                    .setPositiveButton(R.string.confirmation, null)
                    .show();
            return;
        }

        showCafeListDialog(cafeList);
    }

    private void showCafeListDialog(final List<Cafe> cafeList) {
        // Index 0 is the "all cafes" entry, followed by the fetched cafes in order, so the
        // dialog's which index maps straight into this list.
        final List<Cafe> convertedCafeList = createCafeList(cafeList);

        // The synthetic "all cafes" entry is index 0 and the dialog's default checked item, so it
        // becomes the selection when no cafe has been picked yet.
        if (headerView.getSelectedCafe() == null) {
            headerView.setSelectedCafe(convertedCafeList.get(0));
        }

        headerView.showCafeListDialog(convertedCafeList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Reloads only when the grpid really changes. For example, with "all" selected
                // (grpid null), clicking a cafe whose grpid is "g" gives TextUtils.equals(null,
                // "g") false, so the cafe is stored and the list reloads. Clicking the same entry
                // again does not reload.
                if (indexChanged(headerView.getSelectedCafe(), convertedCafeList.get(which))) {
                    headerView.setSelectedCafe(convertedCafeList.get(which));
                    loadInterestArticleList();
                }
                // Runs on every click, so the first pick also replaces the placeholder button
                // text, even when nothing was reloaded.
                headerView.setSelectedCafeName();
            }

            private boolean indexChanged(Cafe selectedCafe, Cafe clickedCafe) {
                // The "all" entry has no grpid set, so getGrpid() may be null on either side and
                // the grpids are compared null-safely.
                return selectedCafe != null && !TextUtils.equals(selectedCafe.getGrpid(), clickedCafe.getGrpid());
            }
        });
    }

    /**
     * Builds a new list each time and leaves the fetched list untouched.
     */
    private List<Cafe> createCafeList(List<Cafe> cafeList) {
        List<Cafe> convertedCafeList = new ArrayList<Cafe>();
        convertedCafeList.add(getCafeNamedTotal());
        convertedCafeList.addAll(cafeList);
        return convertedCafeList;
    }

    private Cafe getCafeNamedTotal() {
        Cafe cafe = new Cafe();
        // Only the display name is set; the missing grpid is what marks this entry as "all cafes"
        // elsewhere.
        cafe.setGrpname(getContext().getString(R.string.InterestArticleSettingFragment_all_cafe));
        return cafe;
    }

    @Override
    public void onRequestGoInterestArticle(InterestArticle interestArticle) {
        // Opens CafeActivity at the article's own fragment type, addressed by its grpcode, fldid
        // and dataid.
        CafeActivity.intent(getContext())
                .startFragment(interestArticle.getCafeFragmentType())
                .grpCode(interestArticle.getGrpcode())
                .fldId(interestArticle.getFldid())
                .dataId(interestArticle.getDataid())
                .start();
    }

    @Override
    public void onRequestDeleteInterestArticle(final InterestArticle interestArticle) {
        // Returns quietly when ViewUtils reports that a dialog cannot be shown in the current
        // context.
        if (!ViewUtils.isEnableToShowDialog(getContext())) {
            return;
        }

        new CafeDialog.Builder(activity)
                .setTitle(R.string.InterestArticleSettingFragment_off_interest_article_message)
                .setPositiveButton(R.string.InterestArticleSettingFragment_button_off_interest_article, (interceptor, which) -> {
                    interceptor.dismiss();
                    // The delete is sent only after confirmation; the removal from the list
                    // happens later, in onDeleteInterestArticle.
                    interestArticleSettingManager.deleteInterestArticleList(new InterestArticleResult(interestArticle.getGrpcode(), interestArticle.getFldid(), interestArticle.getDataid(), false));
                })
                .setNegativeButton(R.string.NavigationBar_string_button_cancel, (interceptor, which) -> interceptor.dismiss()).show();
    }

    @Override
    public String getMoreDefaultMessage() {
        // The more-list footer gets no default text.
        return "";
    }

    /**
     * The adapter reports how many rows it removed, and the header subtracts that number from both
     * counts. For example, "5 of 12" with one row removed becomes "4 of 11". When no rows remain,
     * the header is reset and hidden, all footers are removed, and the "no interest articles"
     * error is shown.
     */
    public synchronized void onDeleteInterestArticle(String deletedGrpCode, String deletedFldId, String deletedDataId) {
        int deletedArticleCount = adapter.deleteInterestArticle(deletedGrpCode, deletedFldId, deletedDataId);

        if (adapter.getCount() == 0) {
            headerView.clear();
            headerView.showHeaderView(false);
            removeAllFooterView();
            showErrorLayout(ExceptionCode.INTEREST_FEED_LIST_NOT_EXIST.getErrorLayoutType());
        } else {
            headerView.showHeaderView(true);
            headerView.updateArticleCount(deletedArticleCount);
        }
    }

    /**
     * Spinners stop and paging is unblocked in every case. A null type only hides the count text
     * and leaves the list as it was. A non-null type clears the selection, the rows and the
     * footers, then shows the error.
     */
    public void onFailed(ErrorLayoutType errorLayoutType) {
        endLoading();
        isLoading = false;
        headerView.showHeaderView(false);
        if (errorLayoutType != null) {
            headerView.clear();
            adapter.clear();
            removeAllFooterView();
            showErrorLayout(errorLayoutType);
        }
    }

    /**
     * A new error layout is created on each call and replaces the field. Its retry click reloads
     * the first page for whatever cafe is selected then.
     */
    private void showErrorLayout(ErrorLayoutType errorLayoutType) {
        errorLayout = ErrorLayout.newInstance(getContext(), R.color.background_transparent, getErrorLayoutHeight(), errorLayoutType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterestArticleList();
            }
        });
        // Added as a non-selectable footer, so tapping the error area does not count as a list
        // item click.
        listView.addFooterView(errorLayout, null, false);
    }

    private void removeAllFooterView() {
        hideErrorLayout();
        hideMoreLayout();
    }

    private void hideErrorLayout() {
        // Removes only the layout most recently stored in errorLayout.
        listView.removeFooterView(errorLayout);
    }

    private void hideMoreLayout() {
        listView.hideFooterView();
    }

    /**
     * The error footer fills the visible area below the header. Its height is the screen height
     * without the status bar, minus the header's select area, the navigation bar, the basic tab
     * bar and the list's bottom padding.
     */
    private int getErrorLayoutHeight() {
        return UIUtil.getDeviceHeightWithoutStatusBar()
                - headerView.getSelectAreaHeight()
                - UIUtil.getPxFromRes(R.dimen.navigation_bar_height)
                - UIUtil.getPxFromRes(R.dimen.tab_bar_height_basic)
                - listView.getPaddingBottom();
    }

    @Override
    public boolean hasMoreList(int loadType) {
        // The load type is ignored; the answer always comes from the last result.
        return hasMore;
    }

    @Override
    public void more() {
        // The pivot is the adapter's last pivot id, so the next page continues after the rows
        // already shown.
        onRequestLoadMoreInterestArticle(adapter.getLastPivotId());
    }

    @Override
    public void refresh() {
        // Pull-down refresh reloads the first page for the current selection.
        loadInterestArticleList();
    }

    private void endLoading() {
        refreshWrapper.endLoading();
        listView.endLoading();
    }
}
