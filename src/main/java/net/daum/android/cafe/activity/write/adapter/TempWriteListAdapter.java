/*
 * Holds saved draft articles for a list whose edit mode lets drafts be checked for removal. The
 * check state lives on each TempWriteArticle, and the counting, toggling and removal methods all
 * read it from there.
 */
package net.daum.android.cafe.activity.write.adapter;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.write.view.TempWriteListItemView;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class TempWriteListAdapter extends BaseArrayAdapter<TempWriteArticle, TempWriteListItemView> {
    private boolean isEditMode;

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isAllItemChecked() {
        // An empty list counts as all checked, since a count of 0 equals a checked count of 0.
        return getCount() == getCheckedCount();
    }

    public int getCheckedCount() {
        int checkedCount = 0;
        for (TempWriteArticle item : getAllItems()) {
            if (item.isCheckedForRemove()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    public void toggleAllItemCheck() {
        // If every item is checked they are all unchecked, otherwise all become checked: with 3
        // items and 2 checked, all 3 end up checked.
        boolean isCheckedAll = isAllItemChecked();
        for (TempWriteArticle item : getAllItems()) {
            item.setCheckedForRemove(!isCheckedAll);
        }
        notifyDataSetChanged();
    }

    public List<Integer> removeCheckedItems() {
        List<Integer> removeTempWriteArticleIds = new ArrayList<>();
        // Walks from the end so removing index i does not shift the items still to visit; with
        // items 0 to 3 and items 1 and 3 checked, 3 is removed before 1 and the ids come back in
        // that order.
        for (int i = getCount() - 1; i > -1; i--) {
            if (getItem(i).isCheckedForRemove()) {
                removeTempWriteArticleIds.add(getItem(i).get_id());
                remove(i);
            }
        }
        notifyDataSetChanged();
        return removeTempWriteArticleIds;
    }
}
