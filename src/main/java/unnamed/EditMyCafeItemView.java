/*
 * A list row view that shows one cafe's title. The constructor inflates the row layout into this
 * view and finds the title TextView once. bind then sets the text for each item, and getBuilder
 * supplies a factory for creating rows.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class EditMyCafeItemView extends RelativeLayout implements ItemViewBinder<Cafe> {
    public final TextView titleView;

    public static ItemViewBuilder<EditMyCafeItemView> getBuilder() {
        // Each call returns a new factory instance.
        return new ContextualBuilderFactory();
    }

    public EditMyCafeItemView(Context context) {
        super(context);
        // Inflates with this view as the parent, so the layout's children are attached here before
        // findViewById runs.
        View.inflate(getContext(), R.layout.item_edit_my_cafe, this);
        this.titleView = (TextView) findViewById(R.id.item_edit_my_cafe_text_title);
    }

    private void setTitle(Cafe item) {
        // Shows the escaped form of the group name.
        this.titleView.setText(item.getEscapedGrpname());
    }

    @Override
    public void bind(ArrayAdapter<Cafe> arrayAdapter, Cafe item, int position) {
        // Only the item is used. The adapter and position make no difference to what is shown.
        setTitle(item);
    }
}
