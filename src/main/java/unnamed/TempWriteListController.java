/*
 * Drives a list screen of temporarily saved articles: it binds the activity's views, fills an
 * adapter with TempWriteArticle items, and reacts to data, item taps and the bottom-bar buttons.
 * Tapping an item returns that article's id to the caller as the activity result and closes the
 * screen. An edit mode flag decides whether the bottom bar with select-all and delete is shown,
 * and the content's bottom margin changes to match. After data loads or items are deleted, the
 * controller recomputes the edit button state, the empty view and the button states.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.activity.write.memo.TempWriteListActivity;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class TempWriteListController implements DataReceiver<List<TempWriteArticle>>, AdapterView.OnItemClickListener, View.OnClickListener {
    public final TempWriteListActivity activity;
    public final View contentLayout;
    public final View bottomBar;
    public final View deleteButton;
    public final View selectAllButton;
    public final ListView listView;
    public final ErrorLayout errorLayout;
    public final TempArticleListAdapter adapter;
    public final EditButtonController editButtonController;
    /**
     * Read by updateTabBarMargins and the adapter, and forced back to false when the list becomes
     * empty.
     */
    public boolean editMode = false;

    /**
     * Views are looked up before updateTabBarMargins runs, because that method reads contentLayout
     * and bottomBar. The adapter is initialized before it is attached to the list.
     */
    public TempWriteListController(TempWriteListActivity activity) {
        this.activity = activity;
        this.editButtonController = new EditButtonController(this.activity);
        this.contentLayout = this.activity.findViewById(R.id.cafe_layout_content);
        this.bottomBar = this.activity.findViewById(R.id.bottom_bar);
        this.selectAllButton = this.activity.findViewById(R.id.btn_select_all);
        this.deleteButton = this.activity.findViewById(R.id.btn_delete);
        this.listView = (ListView) this.activity.findViewById(R.id.activity_temp_write_list);
        this.errorLayout = (ErrorLayout) this.activity.findViewById(R.id.activity_temp_write_list_error_layout);
        this.adapter = new TempArticleListAdapter();
        this.adapter.initialize(this.activity, TempWriteArticleView.getBuilder());
        this.editMode = false;
        updateTabBarMargins();
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.selectAllButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
    }

    /**
     * Zero items turns edit mode off and swaps the list for the empty-state error layout, and any
     * other count shows the list again.
     */
    public final void updateEmptyState(int size) {
        if (size == 0) {
            this.editMode = false;
            updateTabBarMargins();
            this.listView.setVisibility(View.GONE);
            this.errorLayout.show(ErrorLayoutType.EMPTY_All_ARTICLE);
        } else {
            this.errorLayout.hide();
            this.listView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateTabBarMargins() {
        int bottomMargin = 0;
        if (this.editMode) {
            // In edit mode the content gets a bottom margin of the default tab bar height, so the
            // visible bottom bar does not cover the last rows.
            bottomMargin = this.activity.getResources().getDimensionPixelOffset(R.dimen.tab_bar_height_default);
        }
        ViewExtensionsKt.updateMargins(this.contentLayout, 0, 0, 0, bottomMargin);
        ViewKt.setVisibleOrGone(this.bottomBar, this.editMode);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (R.id.btn_select_all == v.getId()) {
            // Toggles the checked state of every item, then refreshes the select-all and delete
            // buttons to match.
            this.adapter.toggleAllItemCheck();
            setTabButtonStatus();
        } else if (R.id.btn_delete == v.getId()) {
            // The adapter drops the checked rows and returns a list of integers, which the
            // activity uses to delete the matching rows from its database.
            List<Integer> removedGroupPostList = this.adapter.removeCheckedItems();
            this.activity.removeItemsFromDB(removedGroupPostList);
            // With nothing left, the edit button is disabled, and the empty view is then shown by
            // updateEmptyState.
            if (this.adapter.getCount() == 0) {
                this.editButtonController.editButtonDisable();
            } else {
                this.editButtonController.editButtonEnable();
            }
            updateEmptyState(this.adapter.getCount());
            setTabButtonStatus();
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TempWriteArticle selectedTempWriteArticle = this.adapter.getItem(position);
        // A null item at the tapped position is ignored. Otherwise the article id goes back under
        // the "tempWriteArticle" extra with RESULT_OK, and the activity finishes.
        if (selectedTempWriteArticle != null) {
            Intent intent = new Intent();
            intent.putExtra("tempWriteArticle", selectedTempWriteArticle.get_id());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }

    @Override
    public void onUpdateData(List<TempWriteArticle> tempList) {
        int lastIndex = tempList.size() - 1;
        // Only the last element is checked: if its id is 0 it is moved to the front, so [a(5),
        // b(7), c(0)] becomes [c, a, b]. The caller's list is changed in place, so it must be
        // mutable.
        if (lastIndex >= 0 && tempList.get(lastIndex).get_id() == 0) {
            TempWriteArticle lastItem = tempList.get(lastIndex);
            tempList.remove(lastItem);
            tempList.add(0, lastItem);
        }
        this.adapter.addAll(tempList);
        updateTabBarMargins();
        // The edit button and the empty view follow the size of the delivered list.
        if (tempList.size() == 0) {
            this.editButtonController.editButtonDisable();
        } else {
            this.editButtonController.editButtonEnable();
        }
        updateEmptyState(tempList.size());
    }

    /**
     * Select-all shows as selected only when every item is checked, and delete is enabled only
     * when at least one item is checked.
     */
    public void setTabButtonStatus() {
        boolean allItemChecked = this.adapter.isAllItemChecked();
        this.selectAllButton.setSelected(allItemChecked);
        boolean checkedItems = this.adapter.getCheckedCount() != 0;
        this.deleteButton.setEnabled(checkedItems);
    }

    /**
     * Flips the mode, then updates the bottom bar and margin, sets the button text to "취소" in edit
     * mode and "편집" otherwise, and passes the mode to the adapter.
     */
    public void toggleEditMode() {
        this.editMode = !this.editMode;
        updateTabBarMargins();
        String buttonText = this.editMode ? "취소" : "편집";
        this.editButtonController.setEditButtonText(buttonText);
        this.adapter.setIsEditMode(this.editMode);
    }
}
