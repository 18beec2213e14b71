/*
 * Hooks a card view exposes to its background implementation. They read the background, the view,
 * and the corner-overlap and compat-padding flags, and set the background, minimum size and shadow
 * padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setCardBackground(Drawable drawable);

    void setMinWidthHeightInternal(int i, int i2);

    void setShadowPadding(int left, int top, int right, int bottom);
}
