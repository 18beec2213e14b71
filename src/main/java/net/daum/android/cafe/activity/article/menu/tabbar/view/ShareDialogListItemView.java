/*
 * A list row for the share dialog that shows one share target's icon, icon background and name.
 * Rows are made through the builder from getBuilder, which uses ShareDialogListItemView_.build.
 * That call inflates the layout and finds the image and name views before bind sets them from a
 * ShareAppInfo.
 */
package net.daum.android.cafe.activity.article.menu.tabbar.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.ShareAppInfo;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup(R.layout.item_share_dialog_list)
public class ShareDialogListItemView extends LinearLayout implements ItemViewBinder<ShareAppInfo> {
    private String TAG = ShareDialogListItemView.class.getSimpleName();

    @ViewById(R.id.item_share_dialog_icon)
    ImageView image;

    @ViewById(R.id.item_share_dialog_name)
    TextView name;

    public ShareDialogListItemView(Context context) {
        super(context);
    }

    /**
     * Each call returns a new builder, and every row it builds is a ShareDialogListItemView_ whose
     * layout is already inflated.
     */
    public static ItemViewBuilder<ShareDialogListItemView> getBuilder() {
        return new ItemViewBuilder<ShareDialogListItemView>() {
            @Override
            public ShareDialogListItemView build(Context context) {
                return ShareDialogListItemView_.build(context);
            }
        };
    }

    @Override
    public void bind(ArrayAdapter<ShareAppInfo> adapter, ShareAppInfo model, int position) {
        // adapter and position are not used; the row reflects only the model, so a reused row is
        // fully overwritten on each bind.
        image.setImageResource(model.getIconRes());
        image.setBackgroundResource(model.getBgRes());
        name.setText(model.getName());
    }
}
