/*
 * Row view for a schedule category picker: the constructor inflates the row layout into this
 * FrameLayout and caches its color dot, name label and check mark. bind copies a ScheduleCategory
 * onto them, and getBuilder hands out the constructor so rows can be made from a Context.
 */
package net.daum.android.cafe.schedule.list.view.category;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CircleView;

public class CategoryDialogListItemView extends FrameLayout implements ItemViewBinder<ScheduleCategory> {

    private final CircleView categoryColorView;
    private final TextView categoryNameText;
    private final View checkView;

    public CategoryDialogListItemView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById calls below must come after it.
        inflate(context, R.layout.item_schedule_category_dialog, this);

        categoryColorView = findViewById(R.id.item_schedule_category_view_color);
        categoryNameText = findViewById(R.id.item_schedule_category_text_name);
        checkView = findViewById(R.id.item_schedule_category_view_check);
    }

    @Override
    public void bind(ArrayAdapter<ScheduleCategory> adapter, ScheduleCategory item, int position) {
        categoryColorView.setColor(item.getColor());
        categoryNameText.setText(item.getName());
        // GONE rather than INVISIBLE, so an unchecked row also gives up the check mark's space.
        checkView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }

    public static ItemViewBuilder<CategoryDialogListItemView> getBuilder() {
        return CategoryDialogListItemView::new;
    }
}
