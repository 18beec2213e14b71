package unnamed;

import android.view.View;

public final class ViewHolderItem extends ArticleViewHolder3 {
    /**
     * The stability marker is taken from the shared ComposeStability value.
     */
    public static final int $stable = ComposeStability.$stable;

    public ViewHolderItem(View view) {
        super(view);
    }
}
