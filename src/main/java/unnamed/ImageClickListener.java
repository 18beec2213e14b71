/*
 * Click listener that opens the image picker on the join form holder it was built with.
 */
package unnamed;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final JoinFormViewHolder target;

    public ImageClickListener(JoinFormViewHolder joinFormViewHolder) {
        this.target = joinFormViewHolder;
    }

    @Override
    public void onClick(View view) {
        this.target.openImagePicker();
    }
}
