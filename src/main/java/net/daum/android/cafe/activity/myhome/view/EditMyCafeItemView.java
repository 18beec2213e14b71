/*
 * Shows one cafe as a row in the reorderable cafe list by writing the cafe's escaped group name
 * into a title text view. The view is created through getBuilder, which hands the adapter an
 * EditMyCafeItemView_ instance that has already inflated its layout and set the title field before
 * bind is called.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class EditMyCafeItemView extends RelativeLayout implements ItemViewBinder<Cafe> {

    public EditMyCafeItemView(Context context) {
        super(context);
    }

    /**
     * Only the item is used; the adapter and position arguments are ignored.
     */
    @Override
    public void bind(ArrayAdapter<Cafe> adapter, Cafe item, int position) {
        setTitle(item);
    }

    /**
     * Stays null until EditMyCafeItemView_ finds it in the inflated layout, so bind only works on
     * instances made through build.
     */
    TextView title;

    private void setTitle(Cafe item) {
        title.setText(item.getEscapedGrpname());
    }

    /**
     * The adapter builds its rows with this builder, so every row comes from
     * EditMyCafeItemView_.build with its layout inflated.
     */
    public static ItemViewBuilder<EditMyCafeItemView> getBuilder() {
        return new ItemViewBuilder<EditMyCafeItemView>() {
            @Override
            public EditMyCafeItemView build(Context context) {
                return EditMyCafeItemView_.build(context);
            }
        };
    }
}
