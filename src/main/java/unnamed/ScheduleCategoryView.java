/*
 * List row for a schedule category. The constructor inflates the row layout into this FrameLayout
 * and caches its color circle, name text and check mark. bind copies a category's color and name
 * into them and shows the check mark only for a checked category. getBuilder returns a constructor
 * reference so a list can create rows.
 */
package unnamed;

import net.daum.android.cafe.R;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.widget.CircleView;

public class ScheduleCategoryView extends FrameLayout implements ItemViewBinder<ScheduleCategory> {

    public final CircleView colorView;
    public final TextView nameView;
    public final View checkView;

    public ScheduleCategoryView(Context context) {
        super(context);
        // Inflation must come before the findViewById calls, or those calls find no views.
        inflate(context, R.layout.item_schedule_category_dialog, this);

        colorView = findViewById(R.id.item_schedule_category_view_color);
        nameView = findViewById(R.id.item_schedule_category_text_name);
        checkView = findViewById(R.id.item_schedule_category_view_check);
    }

    public static ItemViewBuilder<ScheduleCategoryView> getBuilder() {
        return ScheduleCategoryView::new;
    }

    public void bind(ArrayAdapter<ScheduleCategory> itemList, ScheduleCategory category, int position) {
        colorView.setColor(category.getColor());
        nameView.setText(category.getName());

        // GONE rather than INVISIBLE, so an unchecked row also frees the check mark's space.
        int visibility = category.isChecked() ? View.VISIBLE : View.GONE;
        checkView.setVisibility(visibility);
    }
}
