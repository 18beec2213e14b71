/*
 * Passes a border value to the row view, and only when that view is an AlbumPlaceHolderItemView.
 * The Article model itself is never read, and any other view type is left untouched.
 */
package unnamed;

import net.daum.android.cafe.widget.placeholder.AlbumPlaceHolderItemView;

import android.view.View;

import net.daum.android.cafe.model.Article;

public final class ArticleViewHolder extends ArticleViewHolder3 {
    public static final int $stable = ArticleViewHolder3.$stable;

    public ArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Article model, int border) {
        boolean isBordered = false;
        View view = itemView;
        if (view instanceof AlbumPlaceHolderItemView) {
            isBordered = true;
        }
        // The conditional yields null for any other view type, so the null check below skips it
        // without a ClassCastException.
        AlbumPlaceHolderItemView borderedView = (AlbumPlaceHolderItemView) (isBordered ? view : null);
        if (borderedView != null) {
            borderedView.setBorder(border);
        }
    }
}
