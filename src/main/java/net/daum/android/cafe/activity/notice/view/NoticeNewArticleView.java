/*
 * Drives the new-article notice list screen. It finds its widgets through the hosting Activity,
 * feeds loaded items into a RecyclerView adapter, and reports item counts, selection and
 * delete-button state to a parent update listener. afterSetContentView must run after the layout
 * is in place and after setOnRefreshListener, because it reads both the views and the stored
 * refresh listener. The fragment loads and deletes data and then calls back into renderData,
 * deletedDataOnList or removeAllData. The isEdit and errorLayoutType fields are shared state that
 * control whether pull-to-refresh is allowed and whether the edit button is available.
 */
package net.daum.android.cafe.activity.notice.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.notice.NoticeNewArticleFragment;
import net.daum.android.cafe.activity.notice.adapter.NoticeNewArticleAdapter;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.model.mynotice.NoticeNewArticle;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;
import net.daum.android.cafe.model.mynotice.NoticeNewArticles;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class NoticeNewArticleView {

    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private RecyclerView recyclerView;
    private NoticeNewArticleAdapter adapter;
    private NoticeNewArticleFragment fragment;
    /**
     * Items handed to the fragment for deletion. They are kept until the result arrives so
     * deletedDataOnList can compare the requested and deleted counts, and a non-null value in
     * removeAllData marks a delete that started here.
     */
    private NoticeNewArticleItem[] selectedArray;
    private boolean isEdit;
    private Context context;
    private ErrorLayout errorLayout;
    /**
     * Tracks which error layout is shown, with NONE meaning none is shown; visibility checks read
     * this field, not the widget.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    private OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener;
    private ProgressBar progressBar;
    /**
     * Set to false during setup and to true on the first renderData call, whatever the item count.
     */
    private boolean isLoaded;
    private CafeProgressDialog_ progressDialog;

    public NoticeNewArticleView(Context context) {
        this.context = context;
    }

    public void setFragment(NoticeNewArticleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the context, so this only works when the view was constructed with an Activity whose
     * content view holds these ids.
     */
    public View findViewById(int resId) {
        return ((Activity) this.context).findViewById(resId);
    }

    public void setMyNoticeFragmentUpdateListener(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener) {
        this.myNoticeFragmentUpdateListener = myNoticeFragmentUpdateListener;
    }

    /**
     * Assigns swipeRefreshLayout, errorLayout and adapter before the init helpers run, because
     * initRecyclerView attaches the adapter and the other helpers configure those views.
     */
    public void afterSetContentView() {
        this.isLoaded = false;
        this.progressDialog = CafeProgressDialog_.getInstance_(context);
        this.progressDialog.afterSetContentView_();
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.fragment_notice_new_article_refresh_list);
        this.errorLayout = (ErrorLayout) findViewById(R.id.fragment_notice_new_article_error_layout);
        this.adapter = new NoticeNewArticleAdapter();
        this.isEdit = false;
        initRecyclerView();
        initErrorLayout();
        initRefreshWrapper();
        initProgressBar();
    }

    /**
     * Tints the indeterminate spinner with the point color, below Lollipop through a
     * DrawableCompat wrapper and otherwise with an SRC_IN color filter. The bar starts visible and
     * is hidden once data renders or an error layout shows.
     */
    private void initProgressBar() {
        progressBar = (ProgressBar) findViewById(R.id.fragment_notice_new_article_progress_bar);
        if (SdkVersion.isBelowLollipop()) {
            Drawable wrapDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, R.color.point_color));
            progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(wrapDrawable));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.point_color), PorterDuff.Mode.SRC_IN);
        }

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Matches by reference, not equals, and flips the checked flag of the first matching item
     * only; an item that is not in the adapter changes nothing.
     */
    private void toggleSelected(NoticeNewArticleItem selectItem) {
        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            if (adapter.getData(i) == selectItem) {
                adapter.getData(i).setChecked(!adapter.getData(i).getChecked());
                return;
            }
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.fragment_notice_new_article_list);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        recyclerView.setItemAnimator(new SlideInUpAnimator(interpolator));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a repeated setup from stacking extra scroll listeners.
        recyclerView.clearOnScrollListeners();
        // Pull-to-refresh is allowed only outside edit mode, with no error layout, and when item 0
        // is fully visible. For example, after scrolling until item 2 is the first fully visible
        // one, refresh stays off until the list is back at the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isEdit || isErrorLayoutVisible()) {
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setEnabled(false);
                    }
                }
            }

        });
    }

    /**
     * Toggles the tapped item, then pushes the new select-all state and the delete-button
     * enablement to the parent.
     */
    public void changEditButtonStatus(NoticeNewArticleItem item) {
        toggleSelected(item);
        myNoticeFragmentUpdateListener.setSelectedAll(adapter.isSelectedAll());
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(adapter.changeDeleteButtonStatus());
    }

    private void initRefreshWrapper() {
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // Attaches whatever listener is stored at this moment; a listener passed to
        // setOnRefreshListener later is not attached.
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    private void initErrorLayout() {
        // Back only hides the error layout, while retry asks the fragment to load the data again
        // with true.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.error_layout_button_back:
                        hideErrorLayout();
                        break;
                    case R.id.error_layout_button_retry:
                        fragment.loadData(true);
                        break;
                }
            }
        });
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Reports the count for the NewArticle tab and refreshes the delete button. A count of zero
     * also shows the empty layout and asks the parent to reset its tab bar.
     */
    public void layoutUpdateWithItemCount(int itemCount) {
        myNoticeFragmentUpdateListener.dataUpdate(MyNoticeFragment.Tab.NewArticle, itemCount);
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(adapter.changeDeleteButtonStatus());
        if (itemCount == 0) {
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_NEW_ARTICLE);
            myNoticeFragmentUpdateListener.forceInitDefaultTabBar();
        }
    }

    public boolean isErrorLayoutVisible() {
        return !ErrorLayoutType.NONE.equals(errorLayoutType);
    }

    /**
     * Records the type before showing it so isErrorLayoutVisible reflects it, and hides the
     * spinner because loading has ended either way.
     */
    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        progressBar.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayout.hide();
        errorLayoutType = ErrorLayoutType.NONE;
    }

    /**
     * Non-empty results replace the adapter data after each item's checkbox visibility is set to
     * the current edit mode, so items loaded while editing show checkboxes. Empty results clear
     * the list and show the empty layout.
     */
    public void renderData(NoticeNewArticles items, boolean isScroll) {
        this.isLoaded = true;
        if (items.size() > 0) {
            hideErrorLayout();
            adapter.setDataList(setEditMode(isEdit, items.getNoticeNewArticleItemList()), isScroll);
            progressBar.setVisibility(View.GONE);
        } else {
            adapter.clear();
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_NEW_ARTICLE);
            myNoticeFragmentUpdateListener.forceInitDefaultTabBar();
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Stores the mode so later renderData calls and the scroll listener use it.
     */
    public void onClickEdit(boolean isEdit) {
        this.isEdit = isEdit;
        adapter.setEditMode(isEdit);
    }

    /**
     * The flag the adapter returns is used both to enable the delete button and as the select-all
     * state.
     */
    public void onClickSelectAll() {
        boolean isDeleteButtonEnable = adapter.changeAllEditCheckBoxStatus();
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(isDeleteButtonEnable);
        myNoticeFragmentUpdateListener.setSelectedAll(isDeleteButtonEnable);
    }

    /**
     * Asks for confirmation only when every item is selected; a partial selection is deleted at
     * once.
     */
    public void onClickDelete() {
        if (adapter.getSelectedList().size() == adapter.getItemCount()) {
            new CafeDialog.Builder(context)
                    .setTitle(R.string.MyNoticeView_new_aritcle_delete_confirm)
                    .setPositiveButton(R.string.AlertDialog_select_button_delete, (dialog, which) -> {
                        dialog.dismiss();
                        deleteList(adapter.getSelectedList());
                    })
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true)
                    .show();
        } else {
            deleteList(adapter.getSelectedList());
        }
    }

    /**
     * A selection covering every item goes to resetAllData, and otherwise the fragment deletes
     * just the listed items.
     */
    private void deleteList(List<NoticeNewArticleItem> list) {
        this.selectedArray = list.toArray(new NoticeNewArticleItem[list.size()]);
        if (this.selectedArray.length == adapter.getItemCount()) {
            fragment.resetAllData();
        } else {
            fragment.deleteDatas(this.selectedArray);
        }
    }

    /**
     * Leaving edit mode re-enables refresh directly, without the scroll listener's top-of-list
     * check.
     */
    public void closeListEditMode() {
        this.isEdit = false;
        adapter.setEditMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    public NoticeNewArticleAdapter getAdapter() {
        return adapter;
    }

    /**
     * True when no error layout is tracked, or when the adapter still has items.
     */
    public boolean isEditButtonEnable() {
        return !isErrorLayoutVisible() || adapter.getItemCount() > 0;
    }

    public void endLoading() {
        this.setRefresh(false);
    }

    public void showDialog(boolean isShow) {
        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Removes the deleted items, updates the counts, then compares them with the request. With 5
     * selected and 5 deleted the success toast shows, while 5 selected and 3 deleted shows the
     * failure template filled with 5 and 3. selectedArray is cleared afterwards, so a later call
     * shows no toast.
     */
    public void deletedDataOnList(List<NoticeNewArticleItem> arrayList) {
        adapter.removeItems(arrayList);
        layoutUpdateWithItemCount(adapter.getItemCount());
        if (selectedArray != null) {
            if(selectedArray.length == arrayList.size()) {
                Toast.makeText(context, R.string.MyNoticeView_new_article_delete_result, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.showToast(context, CafeStringUtil.getTemplateMessage(context, R.string.MyNoticeView_delete_result_fail, new String[]{Integer.toString(selectedArray.length), Integer.toString(arrayList.size())}));
            }
        }
        selectedArray = null;
        fragment.sendBroadCastAlarmCount();
    }

    /**
     * Clears the adapter only when a delete that started here is pending; the zero count always
     * shows the empty layout and the all-deleted toast.
     */
    public void removeAllData() {
        if (selectedArray != null) {
            adapter.clear();
            selectedArray = null;
        }
        layoutUpdateWithItemCount(0);
        Toast.makeText(context, R.string.MyNoticeView_new_article_all_delete_result, Toast.LENGTH_SHORT).show();
        fragment.sendBroadCastAlarmCount();
    }

    public void moveToNewArticle(NoticeNewArticle item) {
        fragment.moveToNewArticle(item);
    }

    public void setRefresh(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Changes and returns the same list, so the adapter receives the caller's items with their
     * checkbox visibility set.
     */
    private List<NoticeNewArticleItem> setEditMode(boolean newMode, List<NoticeNewArticleItem> data) {
        for (NoticeNewArticleItem item : data) {
            item.setEditCheckBoxVisible(newMode);
        }
        return data;
    }

    public void scrollTop() {
        RecyclerViewScrollTopHelper.jumpScroll(recyclerView);
    }
}
