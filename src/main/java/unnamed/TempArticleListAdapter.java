/*
 * Lists temporary saved articles and uses each article's checked-for-remove flag to track which
 * are marked for deletion; an edit-mode flag is also kept for callers. Counting, the all-checked
 * test, bulk toggling and removal all read those flags, and toggling or removing refreshes the
 * view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class TempArticleListAdapter extends BaseArrayAdapter<TempWriteArticle, TempWriteArticleView> {

    public boolean editMode;

    public int getCheckedCount() {
        int checkAmount = 0;
        for (TempWriteArticle item : getAllItems()) {
            if (item.isCheckedForRemove()) {
                checkAmount += 1;
            }
        }

        return checkAmount;
    }

    public boolean isAllItemChecked() {
        // An empty adapter counts as all checked, since both sides are zero.
        return getCount() == getCheckedCount();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public List<Integer> removeCheckedItems() {
        List<Integer> idList = new ArrayList<>();
        // Walking from the last position down keeps the positions not yet visited valid as items
        // are removed, so the returned ids come out in descending position order.
        for (int position = getCount() - 1; position > -1; position--) {
            if (getItem(position).isCheckedForRemove()) {
                idList.add(getItem(position).get_id());
                remove(position);
            }
        }

        notifyDataSetChanged();

        return idList;
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void toggleAllItemCheck() {
        boolean checkItem = !isAllItemChecked();

        for (TempWriteArticle item : getAllItems()) {
            item.setCheckedForRemove(checkItem);
        }

        notifyDataSetChanged();
    }
}
