/*
 * One row of the attachment list: an icon chosen by the model and the attachment name rendered
 * from HTML. The view fields are not set here. They are bound by the AddFileItemView_ subclass
 * after inflation, so rows should come from getBuilder rather than the plain constructor. The
 * adapter calls bind for each position.
 */
package net.daum.android.cafe.activity.addfile.view;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class AddFileItemView extends LinearLayout implements ItemViewBinder<Addfiles.Addfile> {

    /**
     * Stays null until AddFileItemView_ inflates the row layout and looks it up.
     */
    ImageView thumbnail;

    TextView filename;

    public AddFileItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<Addfiles.Addfile> arrayAdapter, Addfiles.Addfile model, int position) {
        setThumbnail(model);
        setFilename(model);
    }

    private void setThumbnail(final Addfiles.Addfile model) {
        thumbnail.setImageResource(model.getThumbnailImageRes(getContext()));
    }

    private void setFilename(final Addfiles.Addfile model) {
        // Parsing the name as HTML makes markup and entities in it render as formatted text
        // instead of literal characters.
        filename.setText(Html.fromHtml(model.getName()));
    }

    /**
     * Handed to the adapter. Each row is made through AddFileItemView_.build, which inflates and
     * binds the views before the first bind call.
     */
    public static ItemViewBuilder<AddFileItemView> getBuilder() {
        return new ItemViewBuilder<AddFileItemView>() {
            @Override
            public AddFileItemView build(Context context) {
                return AddFileItemView_.build(context);
            }
        };
    }

}
