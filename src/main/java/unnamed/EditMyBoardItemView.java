/*
 * The list's adapter creates rows through the builder's constructor reference. Each row inflates
 * its layout into itself once and keeps its two text views. bind only resets their text, so a
 * reused row shows the new item.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

/**
 * A favorite board row of the order editing (EditMyBoardController's list): the board's name over
 * its cafe's.
 */
public class EditMyBoardItemView extends RelativeLayout implements ItemViewBinder<FavoriteFolder> {
    public TextView titleText;
    public TextView subtitleText;

    public static ItemViewBuilder<EditMyBoardItemView> getBuilder() {
        return EditMyBoardItemView::new;
    }

    public EditMyBoardItemView(Context context) {
        super(context);
        // Inflating with this view as the root attaches the layout's views under this
        // RelativeLayout, which is why the findViewById calls below find them.
        View.inflate(getContext(), R.layout.item_edit_my_board, this);
        this.titleText = (TextView) findViewById(R.id.item_edit_my_board_text_title);
        this.subtitleText = (TextView) findViewById(R.id.item_edit_my_board_text_subtitle);
    }

    /**
     * A null name becomes empty before parsing, so a folder or cafe with no name shows as blank
     * text. The adapter and position are not used.
     */
    @Override
    public void bind(ArrayAdapter<FavoriteFolder> adapter, FavoriteFolder item, int position) {
        // Names come HTML-escaped from the server.
        titleText.setText(Html.fromHtml(CafeTextUtils.nullToEmpty(item.getFldname())));
        subtitleText.setText(Html.fromHtml(CafeTextUtils.nullToEmpty(item.getGrpname())));
    }
}
