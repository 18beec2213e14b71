/*
 * Paints an action bar container's background by handing each call to drawables the container
 * owns, and reads the container's fields fresh on every call. In split mode only the split
 * background is drawn and outlined. Otherwise the main background is drawn first and the stacked
 * background is drawn over it when the container is stacked. No paint state is kept: alpha and
 * color filter calls are dropped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Read on every draw and getOutline call, so changes to the container's flags or drawables
     * take effect on the next frame without notifying this drawable.
     */
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // Split mode returns early on both paths, so the main and stacked backgrounds are never
        // drawn while mIsSplit is true, even when the split background is null.
        if (actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        // The main background is drawn before the stacked one so that the stacked drawable paints
        // on top of it.
        Drawable drawable2 = actionBarContainer.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        ActionBarContainer actionBarContainer2 = this.container;
        Drawable drawable3 = actionBarContainer2.mStackedBackground;
        // Both conditions are needed: a stacked drawable that is set while mIsStacked is false is
        // skipped.
        if (drawable3 != null && actionBarContainer2.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, since opacity depends on whichever container drawable is in
        // use.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.mIsSplit) {
            // In split mode the outline comes from the split drawable.
            if (actionBarContainer.mSplitBackground != null) {
                Drawable drawable = actionBarContainer.mSplitBackground;
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        // Outside split mode, only the main background supplies the outline; the stacked
        // background never does.
        Drawable drawable2 = actionBarContainer.mBackground;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
