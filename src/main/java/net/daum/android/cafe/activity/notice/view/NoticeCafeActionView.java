/*
 * Drives the cafe-action notice list screen: it finds its widgets through the hosting Activity,
 * renders notice data into a RecyclerView adapter, and switches between the list, a progress bar
 * and an error/empty layout. Edit-mode selection and deletion follow a loop: the user selects
 * items, deleteList hands them to the fragment, and the fragment's result comes back through
 * removeDataOnList or removeAllData. Counts and button states are reported upward through
 * OnMyNoticeFragmentUpdateListener. setFragment, setOnRefreshListener and
 * setMyNoticeFragmentUpdateListener should be called before afterSetContentView and before any
 * data arrives, since both the setup and the later callbacks dereference those fields.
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

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.notice.NoticeCafeActionFragment;
import net.daum.android.cafe.activity.notice.adapter.NoticeCafeActionAdapter;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class NoticeCafeActionView {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private NoticeCafeActionAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private ErrorLayout errorLayout;
    /**
     * Records which error layout is showing; NONE means hidden. isErrorLayoutVisible reads this
     * field, not the view's visibility.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    private boolean isEdit;
    /**
     * Becomes true at the first renderData call and is reset only by afterSetContentView.
     */
    private boolean isLoaded;
    private Context context;
    private OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener;
    /**
     * Snapshot of the items sent for deletion. It is non-null only while a delete request is
     * pending, and removeDataOnList compares its length with the number of items actually removed.
     */
    private NoticeCafeAction[] selectedArray;
    private NoticeCafeActionFragment fragment;
    private ProgressBar progressBar;

    public NoticeCafeActionView(Context context) {
        this.context = context;
    }

    public void setFragment(NoticeCafeActionFragment noticeCafeActionFragment) {
        this.fragment = noticeCafeActionFragment;
    }

    /**
     * Must run after the Activity's content view holds these ids; it resets the edit and loaded
     * flags before wiring the widgets.
     */
    public void afterSetContentView() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.fragment_notice_cafe_action_refresh_list);
        errorLayout = (ErrorLayout) findViewById(R.id.fragment_notice_cafe_action_error_layout);
        recyclerView = (RecyclerView) findViewById(R.id.fragment_notice_cafe_action_list);
        isEdit = false;
        isLoaded= false;
        initRecyclerView();
        initErrorLayout();
        initRefreshWrapper();
        initProgressBar();
    }

    /**
     * Tints the spinner with point_color: before Lollipop through a DrawableCompat wrap, tint and
     * unwrap, otherwise with an SRC_IN color filter. It stays visible until data renders or an
     * error layout is shown.
     */
    private void initProgressBar() {
        progressBar = (ProgressBar) findViewById((R.id.fragment_notice_cafe_action_progress_bar));
        if (SdkVersion.isBelowLollipop()) {
            Drawable setDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
            DrawableCompat.setTint(setDrawable, ContextCompat.getColor(context, R.color.point_color));
            progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(setDrawable));
        } else {
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(context, R.color.point_color),
                            PorterDuff.Mode.SRC_IN);
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public boolean isLoaded(){
        return isLoaded;
    }
    /**
     * Clearing earlier scroll listeners before adding one keeps a repeated setup from stacking
     * duplicate listeners.
     */
    private void initRecyclerView() {
        adapter = new NoticeCafeActionAdapter();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        recyclerView.setItemAnimator(new SlideInUpAnimator(interpolator));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int deltaX, int deltaY) {
                // Pull-to-refresh is allowed only outside edit mode, with no error layout, and
                // only when item 0 is fully visible. Scrolling down to item 3, for example,
                // disables it until the top returns.
                if (isEdit || isErrorLayoutVisible()) {
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        swipeRefreshLayout.setEnabled(true);
                    } else
                        swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Ignores null. Otherwise it flips the item's check, then recomputes both the select-all state
     * and whether delete is enabled from the adapter.
     */
    public void changEditButtonStatus(NoticeCafeAction NoticeCafeAction){
        if (NoticeCafeAction == null)
            return;
        toggleSelect(NoticeCafeAction);
        myNoticeFragmentUpdateListener.setSelectedAll(adapter.isSelectedAll());
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(adapter.changeDeleteButtonStatus());
    }

    private void initRefreshWrapper() {
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // Hands over whatever listener is set at this moment, so a listener set later never
        // reaches the swipe layout.
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so retry works even if it was set after
                // setup.
                if ((view.getId() == R.id.error_layout_button_retry) && (onRefreshListener != null))
                    onRefreshListener.onRefresh();
            }
        });
    }

    public void setMyNoticeFragmentUpdateListener(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener) {
        this.myNoticeFragmentUpdateListener = myNoticeFragmentUpdateListener;
    }

    /**
     * Linear search by equals that flips the checked flag of the first match and stops. With five
     * items and a match at index 2, indices 0, 1 and 2 are checked. If nothing matches, nothing
     * changes.
     */
    private void toggleSelect(NoticeCafeAction NoticeCafeAction){
        boolean isExist = false;
        int count = 0;
        int listCnt = adapter.getItemCount();
        while (!isExist && (count < listCnt)){
            NoticeCafeAction mappedNoticeCafeAction = adapter.getData(count);
            if (mappedNoticeCafeAction.equals(NoticeCafeAction)){
                isExist = true;
                mappedNoticeCafeAction.setChecked(!adapter.getData(count).getChecked());
            }else {
                count++;
            }
        }
    }

    public boolean isErrorLayoutVisible() {
        return !ErrorLayoutType.NONE.equals(errorLayoutType);
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        // The spinner is hidden here, so an error or empty state always replaces loading.
        progressBar.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayout.hide();
        // Does not show the progress bar again; the caller decides whether the list or the spinner
        // follows.
        errorLayoutType =ErrorLayoutType.NONE;

    }
    /**
     * 전체 업데이트 제어
     */
    public void layoutUpdateWithItemCount( int count) {
        // Reports the count for the CafeAction tab and refreshes the delete button. A count of 0
        // also shows the empty layout and asks the host to reset its tab bar.
        myNoticeFragmentUpdateListener.dataUpdate(MyNoticeFragment.Tab.CafeAction, count);
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(adapter.changeDeleteButtonStatus());
        if (count == 0) {
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_CAFE_ACTION);
            myNoticeFragmentUpdateListener.forceInitDefaultTabBar();
        }
    }
    public void renderData(NoticeCafeActions data, boolean needToReset) {
        // data must be non-null. needToReset is passed through to the adapter, and incoming items
        // get checkbox visibility matching the current edit mode so they blend into an ongoing
        // edit.
        isLoaded = true;
        if (data.getListCnt() > 0) {
            hideErrorLayout();
            adapter.setDataList(setEditMode(isEdit, data.getList()), needToReset);
            progressBar.setVisibility(View.GONE);
        } else {
            // An empty result clears the old rows, and showErrorLayout then hides the spinner.
            adapter.clear();
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_CAFE_ACTION);
            myNoticeFragmentUpdateListener.forceInitDefaultTabBar();
        }
    }
    /**
     * Casts context to Activity, so this view works only with an Activity context, and ids resolve
     * against the whole window.
     */
    public View findViewById(int idRes) {
        return ((Activity)context).findViewById(idRes);
    }

    public void closeListEditMode() {
        isEdit = false;
        adapter.setEditMode(isEdit);
        // Re-enables refresh without checking the scroll position; the next scroll event reapplies
        // the top-of-list rule.
        swipeRefreshLayout.setEnabled(true);
    }

    public NoticeCafeActionAdapter getAdapter() {
        return adapter;
    }

    public boolean isEditButtonEnable() {
        // False only when an error layout is showing and the adapter is empty, as on the
        // empty-notice screen.
        return !isErrorLayoutVisible() || adapter.getItemCount() > 0;
    }

    public void onClickEdit(boolean isEdit) {
        this.isEdit = isEdit;
        adapter.setEditMode(isEdit);
    }

    public void onClickSelectAll() {
        // The adapter's single return value drives both the delete button and the select-all
        // state.
        boolean selectedAll = adapter.changeAllEditCheckBoxStatus();
        myNoticeFragmentUpdateListener.changeDeleteButtonEnable(selectedAll);
        myNoticeFragmentUpdateListener.setSelectedAll(selectedAll);
    }

    public void onClickDelete() {
        final ArrayList<NoticeCafeAction> selectedList = adapter.getSelectedList();
        // Only a delete of every item asks for confirmation; a partial selection is deleted at
        // once.
        if (selectedList.size() == adapter.getItemCount()) {
            new CafeDialog.Builder(context)
                    .setTitle(R.string.MyNoticeView_cafe_action_delete_confirm)
                    .setPositiveButton(R.string.AlertDialog_select_button_delete, (dialog, which) -> {
                        dialog.dismiss();
                        deleteList(selectedList);
                    })
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true)
                    .show();
        } else
            deleteList(selectedList);
    }

    /**
     * Removes the items the fragment reports as deleted and then reports the new count. If 4 were
     * requested and 3 removed, the failure template gets "4" and "3"; equal counts show the
     * success message instead. Afterwards it clears the pending snapshot and asks the fragment to
     * broadcast the alarm count.
     */
    public void removeDataOnList(List<NoticeCafeAction> actualDeleteArray) {
        adapter.removeItems(actualDeleteArray);
        layoutUpdateWithItemCount(adapter.getItemCount());
        if ((selectedArray != null) && (actualDeleteArray != null)) {
            if (selectedArray.length == actualDeleteArray.size()) {
                Toast.makeText(context, R.string.MyNoticeView_cafe_action_delete_result, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context,  CafeStringUtil.getTemplateMessage(context, R.string.MyNoticeView_delete_result_fail,
                        new String[]{Integer.toString(selectedArray.length), Integer.toString(actualDeleteArray.size())}), Toast.LENGTH_SHORT).show();
            }
        }
        selectedArray = null;
        fragment.sendBroadcastAlarmCount();
    }

    public void removeAllData() {
        // Rows are cleared only if a delete request is pending; the zero count, toast and
        // broadcast always follow.
        if (selectedArray != null) {
            adapter.clear();
            selectedArray = null;
        }
        layoutUpdateWithItemCount(0);
        Toast.makeText(context, R.string.MyNoticeView_cafe_action_all_delete_result, Toast.LENGTH_SHORT).show();
        fragment.sendBroadcastAlarmCount();
    }

    /**
     * Snapshots the selection for the later result comparison. If it covers every row, for example
     * 10 of 10, the fragment's remove-all path is used; otherwise only the selected notices are
     * sent.
     */
    public void deleteList(ArrayList<NoticeCafeAction> selectedList) {
        selectedArray = selectedList.toArray(new NoticeCafeAction[selectedList.size()]);
        if (selectedArray.length == adapter.getItemCount()) {
            fragment.removeAllNotice();
        } else {
            fragment.removeNotices(selectedArray);
        }
    }

    public void setRefresh(boolean isForce) {
        swipeRefreshLayout.setRefreshing(isForce);
    }

    public void scrollTop() {
        RecyclerViewScrollTopHelper.jumpScroll(recyclerView);
    }

    /**
     * Changes the given items in place and returns the same list so the result can go straight
     * into the adapter.
     */
    private List<NoticeCafeAction> setEditMode(boolean isEdit, List<NoticeCafeAction> list) {
        for (NoticeCafeAction action : list) {
            action.setEditCheckBoxVisible(isEdit);
        }

        return list;
    }
}
