/*
 * Shows one attached file as a row with a thumbnail, its name and a download marker. The
 * constructor inflates the row layout into this LinearLayout and keeps its three child views. bind
 * then fills those views from an Addfile, and getBuilder supplies the builder that creates these
 * rows.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Addfiles;

public class AddFileItemView extends LinearLayout implements ItemBinder<Addfiles.Addfile> {

    public final TextView filenameView;
    public final ImageView thumbnailView;
    public final View downloadView;

    public AddFileItemView(final Context context) {
        super(context);
        View.inflate(getContext(), layout.item_add_file, this);

        filenameView = findViewById(id.item_add_file_text);
        thumbnailView = findViewById(id.item_add_file_image_thumbnail);
        downloadView = findViewById(id.item_add_file_download);
    }

    public static ItemViewBuilder getBuilder() {
        return new AddFileItemViewBuilder();
    }

    private void setDownload(final Addfiles.Addfile addfile) {
        // Image files hide the download view with INVISIBLE, which still keeps its space in the
        // layout; other files show it.
        int visibility = addfile.isImage() ? View.INVISIBLE : View.VISIBLE;
        downloadView.setVisibility(visibility);
    }

    private void setFilename(final Addfiles.Addfile addfile) {
        // The name is parsed as HTML, so tags and entities in it are rendered rather than shown as
        // text.
        Spanned span = Html.fromHtml(addfile.getName());
        filenameView.setText(span);
    }

    private void setThumbnail(final Addfiles.Addfile addfile) {
        // The file chooses its own thumbnail resource and needs the context to resolve it.
        final int resourceId = addfile.getThumbnailImageRes(getContext());
        thumbnailView.setImageResource(resourceId);
    }

    /**
     * articleItemList and position are not used; only the file data fills the row.
     */
    public void bind(ArticleItemList articleItemList, final Addfiles.Addfile data, int position) {
        setThumbnail(data);
        setFilename(data);
        setDownload(data);
    }
}
