/*
 * Drives the temporary-saved article list screen: it binds the list, empty-state layout and sub
 * tab bar from the activity and reacts to loaded data, row taps, select-all and delete clicks. Its
 * constructor expects the activity's layout to be in place, since it looks up views there.
 * isEditMode is shared state kept in step across the sub tab bar, the navigation bar's edit button
 * text and the adapter. Tapping a row returns that draft's id as the activity result and finishes.
 * Deleting removes checked rows from the adapter, passes their ids to the activity for database
 * removal, and then refreshes the edit button, empty state and tab buttons from the new count.
 */
package net.daum.android.cafe.activity.write.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.TempWriteListActivity;
import net.daum.android.cafe.activity.write.adapter.TempWriteListAdapter;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class TempWriteListViewController implements OnUpdateDataListener<List<TempWriteArticle>>,
        AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView listView;
    private TempWriteListAdapter adapter;
    private ErrorLayout errorlayout;
    private boolean isEditMode = false;
    private ImageView checkIcon;
    private TextView deleteButton;
    private CafeLayout cafeLayout;
    private TempWriteNavigationBar navigationBar;
    private TempWriteListActivity activity;

    public TempWriteListViewController(TempWriteListActivity activity) {
        this.activity = activity;

        bindViews(activity);
        setupViews();
    }

    private void bindViews(TempWriteListActivity activity) {
        // The navigation bar helper registers its own click listener on the same CafeLayout,
        // routing edit clicks back through the activity.
        navigationBar = new TempWriteNavigationBar(activity);
        cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
        checkIcon = (ImageView) cafeLayout.getSubTabBar().findViewById(
                R.id.activity_temp_write_image_checked);
        deleteButton = (TextView) cafeLayout.getSubTabBar().findViewById(
                R.id.activity_temp_write_text_delete);
        listView = (ListView) activity.findViewById(R.id.activity_temp_write_list);
        errorlayout = (ErrorLayout) activity.findViewById(R.id.activity_temp_write_list_error_layout);
    }

    private void setupViews() {
        adapter = new TempWriteListAdapter();
        // The builder makes each row a TempWriteListItemView.
        adapter.initialize(activity, TempWriteListItemView.getBuilder());
        isEditMode = false;
        // The sub tab bar with select-all and delete starts hidden until edit mode is turned on.
        toggleTabBar(isEditMode);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        cafeLayout.getSubTabBar().findViewById(R.id.activity_temp_write_text_select_all)
                .setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TempWriteArticle tempArticle = adapter.getItem(position);
        if (tempArticle != null) {
            selectTempArticle(tempArticle);
        }
    }

    private void selectTempArticle(TempWriteArticle tempArticle) {

        Intent result = new Intent();
        // Only the draft's id goes into the result, under the key "tempWriteArticle".
        result.putExtra("tempWriteArticle", tempArticle.get_id());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.activity_temp_write_text_select_all:
            toggleSelectAll();
            break;
        case R.id.activity_temp_write_text_delete:
            removeSelectedItems();
            break;
        }
    }

    private void toggleSelectAll() {
        adapter.toggleAllItemCheck();
        setTabButtonStatus();
    }

    private void removeSelectedItems() {
        // Items leave the adapter first, and the returned ids then drive the database removal. The
        // counts below are read afterwards, so emptying the list hides the edit button and shows
        // the empty state.
        List<Integer> removedTempArticleId = adapter.removeCheckedItems();
        activity.removeItemsFromDB(removedTempArticleId);
        toggleNavigationBar(adapter.getCount());
        toggleErrorLayout(adapter.getCount());
        setTabButtonStatus();
    }

    public void toggleEditMode() {
        // The flag is flipped once and pushed to the tab bar, the edit button label and the
        // adapter, so rows show or hide their checkboxes.
        isEditMode = !isEditMode;
        toggleTabBar(isEditMode);
        navigationBar.setEditButtonText(isEditMode ? "취소" : "편집");
        adapter.setIsEditMode(isEditMode);
    }

    @Override
    public void onUpdateData(List<TempWriteArticle> data) {
        // Reordering happens before the adapter receives the list, so the auto-saved draft shows
        // first.
        autoSaveArticleMoveToFirst(data);
        adapter.addAll(data);
        toggleTabBar(isEditMode);
        toggleNavigationBar(data.size());
        toggleErrorLayout(data.size());
    }

    private void autoSaveArticleMoveToFirst(List<TempWriteArticle> data) {
        int size = data.size();
        // Only the last element is checked: ids [5, 3, 0] become [0, 5, 3], while [0, 5, 3] stays
        // unchanged. The caller's list is changed in place.
        if (size > 0 && data.get(size-1).get_id() == 0) {
            TempWriteArticle autoSaveArticle = data.get(size-1);
            data.remove(autoSaveArticle);
            data.add(0, autoSaveArticle);
        }
    }

    private void toggleNavigationBar(int size) {
        if (size == 0) {
            navigationBar.editButtonDisable();
        } else {
            navigationBar.editButtonEnable();
        }
    }

    private void toggleErrorLayout(int size) {
        if (size == 0) {
            // An empty list leaves edit mode and hides the sub tab bar, since nothing remains to
            // select.
            isEditMode = false;
            toggleTabBar(isEditMode);
            listView.setVisibility(View.GONE);
            errorlayout.show(ErrorLayoutType.EMPTY_All_ARTICLE);
        } else {
            errorlayout.hide();
            listView.setVisibility(View.VISIBLE);
        }
    }

    private void toggleTabBar(boolean isActionMode) {
        if (isActionMode) {
            cafeLayout.showTabBar();
        } else {
            cafeLayout.hideTabBar();
        }
    }

    public void setTabButtonStatus() {
        // The select-all icon shows selected only when every item is checked, and delete is
        // enabled only while at least one item is checked.
        checkIcon.setSelected(adapter.isAllItemChecked());
        deleteButton.setEnabled(adapter.getCheckedCount() != 0);
    }
}
