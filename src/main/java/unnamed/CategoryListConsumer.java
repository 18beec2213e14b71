/*
 * Fills the category picker's adapter with a freshly loaded category list, first marking which
 * entry matches the activity's current selection.
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleCategoryList;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectCategoryActivity;

public final class CategoryListConsumer implements Consumer<ScheduleCategoryList> {
    public final ScheduleEditSelectCategoryActivity activity;

    public CategoryListConsumer(ScheduleEditSelectCategoryActivity scheduleEditSelectCategoryActivity) {
        this.activity = scheduleEditSelectCategoryActivity;
    }

    @Override
    public final void accept(ScheduleCategoryList scheduleCategoryList) {
        List<ScheduleCategory> categories = scheduleCategoryList.getCategories();
        int i = ScheduleEditSelectCategoryActivity.NO_VALUE;
        ScheduleEditSelectCategoryActivity scheduleEditSelectCategoryActivity = this.activity;
        // With no selection, the checked flags stay as they arrived. Otherwise a category is
        // checked only if its id equals the selected id: for ids 3, 7, 9 and selected id 7, only 7
        // is checked and the others are unchecked.
        if (scheduleEditSelectCategoryActivity.selectedCategory != null) {
            for (ScheduleCategory scheduleCategory : categories) {
                scheduleCategory.setChecked(scheduleEditSelectCategoryActivity.selectedCategory.getCategoryId() == scheduleCategory.getCategoryId());
            }
        }
        scheduleEditSelectCategoryActivity.adapter.setDatas(categories);
    }
}
