/*
 * A list row for share targets. When built, it inflates item_share_dialog_list into itself once
 * and keeps the name TextView; on bind, it shows the ShareAppInfo's name.
 */
package unnamed;

import net.daum.android.cafe.R;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.ShareAppInfo;

public class ShareAppItemView extends LinearLayout implements ItemViewBinder<ShareAppInfo> {
    public final TextView nameView;

    public ShareAppItemView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.item_share_dialog_list, this);
        this.nameView = (TextView) findViewById(R.id.item_share_dialog_name);
    }

    public static ItemViewBuilder<ShareAppItemView> getBuilder() {
        // The builder creates each view from a Context through the constructor reference.
        return ShareAppItemView::new;
    }

    @Override
    public void bind(ArrayAdapter<ShareAppInfo> articleItemList, ShareAppInfo shareAppInfo, int position) {
        this.nameView.setText(shareAppInfo.getName());
    }
}
