/*
 * Page for one ranking tab: a cafe list backed by adapter, and an ErrorLayout that replaces the
 * list when loading fails or returns nothing. RankingFragment feeds it through onUpdateData and
 * the show and hide methods, and the retry button calls back into that fragment's load.
 * errorLayoutType records which error is shown, with NONE meaning the list is visible. Tapping a
 * row asks the host RankingActivity to open that cafe.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.ranking.RankingActivity;
import net.daum.android.cafe.activity.ranking.RankingFragment;
import net.daum.android.cafe.activity.ranking.adapter.RankingListAdapter;
import net.daum.android.cafe.model.ranking.RankingCafe;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class RankingPageView extends LinearLayout implements OnUpdateDataListener<List<RankingCafe>>, AdapterView.OnItemClickListener, Releasable {
    ListView listView;

    ArrayAdapter<RankingCafe> adapter;

    ErrorLayout errorLayout;
    /**
     * Starts as NONE, so a new page reports that no error is shown.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    private RankingFragment fragment;

    /**
     * Holds the constructing Context, which is cast to RankingActivity on item click, so the page
     * must be built with that activity.
     */
    private Context activity;

    public RankingPageView(Context activity) {
        super(activity);
        this.activity = activity;
    }

    public void setFragment(RankingFragment fragment) {
        this.fragment = fragment;
    }

    void doAfterViews() {
        initListView();
        initErrorLayout();
    }

    private void initListView() {
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.error_layout_button_retry:
                        fragment.load();
                        break;
                }
            }
        });
        // An error recorded before the views were set up is shown once they exist.
        if (!errorLayoutType.equals(ErrorLayoutType.NONE)) {
            showErrorLayout(errorLayoutType);
        }
    }

    @Override
    public void onUpdateData(List<RankingCafe> data) {
        // An empty list shows the empty error layout and leaves the adapter's old rows in place; a
        // non-empty list replaces all rows at once through clear and addAll.
        if (data.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_MY_CAFE);
        } else {
            hideErrorLayout();
            adapter.clear();
            adapter.addAll(data);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RankingCafe item = adapter.getItem(position);
        if (item != null) {
            ((RankingActivity) activity).startCafeActivity(item.getGrpcode());
        }
    }

    public boolean isErrorLayoutVisible() {
        // Reads the recorded type rather than the view, so it is true from showErrorLayout until
        // hideErrorLayout.
        return !ErrorLayoutType.NONE.equals(errorLayoutType);
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        listView.setVisibility(LinearLayout.GONE);
        errorLayout.show(errorLayoutType);
        this.errorLayoutType = errorLayoutType;
    }

    public void hideErrorLayout() {
        listView.setVisibility(LinearLayout.VISIBLE);
        errorLayout.hide();
        this.errorLayoutType = ErrorLayoutType.NONE;
    }

    @Override
    public void release() {
        activity = null;
        adapter = null;
        listView = null;
        errorLayout = null;
        fragment = null;
        errorLayoutType = null;
    }

    /**
     * Casts the adapter to RankingListAdapter, which is the type RankingPageView_ creates.
     */
    public void setIsJumpList(boolean isJumpList) {
        ((RankingListAdapter) adapter).setIsJumpList(isJumpList);
    }
}
