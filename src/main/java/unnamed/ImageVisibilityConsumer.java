/*
 * Consumer that sets the visibility of image margin views on an article item once an image load
 * finishes: one branch takes the loaded Bitmap and the other takes an Exception.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.function.Consumer;

import net.daum.android.cafe.extension.ViewKt;

public final class ImageVisibilityConsumer implements Consumer {
    /**
     * 0 selects the Bitmap branch and 1 the Exception branch; only the choice of constructor sets
     * it.
     */
    public final int mode;
    public final ArticleItemView2 owner;
    public final boolean showOnSuccess;

    /**
     * Putting the boolean first selects mode 1, the Exception branch.
     */
    public ImageVisibilityConsumer(boolean showOnSuccess, ArticleItemView2 owner) {
        this.mode = 1;
        this.showOnSuccess = showOnSuccess;
        this.owner = owner;
    }

    /**
     * Putting the owner first selects mode 0, the Bitmap branch.
     */
    public ImageVisibilityConsumer(ArticleItemView2 ArticleItemView2, boolean showOnSuccess) {
        this.mode = 0;
        this.owner = ArticleItemView2;
        this.showOnSuccess = showOnSuccess;
    }

    @Override
    public final void accept(Object t) {
        switch (this.mode) {
            case 0: {
                Bitmap loaded = (Bitmap) t;
                ArticleItemView2 itemView = this.owner;
                ItemSearchResultBoardArticleBinding binding = itemView.binding;
                // imageMargin is always hidden on this path; imageMargin2 is shown only when the
                // flag is true and is otherwise left as it was.
                ViewKt.setGone(binding.imageMargin);
                if (this.showOnSuccess) {
                    ViewKt.setVisible(binding.imageMargin2);
                    return;
                } else {
                    return;
                }
            }
            default: {
                Exception it = (Exception) t;
                ArticleItemView2 itemView = this.owner;
                ItemSearchResultBoardArticleBinding binding2 = itemView.binding;
                // Here the flag alone decides imageMargin's visibility, and imageMargin2 is not
                // touched.
                if (this.showOnSuccess) {
                    ViewKt.setVisible(binding2.imageMargin);
                } else {
                    ViewKt.setGone(binding2.imageMargin);
                }
            }
        }
    }
}
