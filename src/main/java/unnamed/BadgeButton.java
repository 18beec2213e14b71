/*
 * Stacks a full-size ImageView and a small square View in one FrameLayout; the badge sits in the
 * top-end corner and gets its round color only from setBadgeColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import net.daum.android.cafe.util.UIUtil;

/**
 * An icon button with a small round badge at its top right corner (a navigation bar button that
 * shows progress or news).
 */
public class BadgeButton extends FrameLayout {
    private static final int BADGE_SIZE_DP = 6;

    private final ImageView button;
    private final View badge;

    public BadgeButton(Context context) {
        super(context);
        button = new ImageView(context);
        addView(button, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new View(context);
        int size = UIUtil.dp2px(BADGE_SIZE_DP);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        // Margins equal to the badge size push it inward by its own width; at 6 dp on a 2x screen
        // that is a 12 px badge 12 px from the top and right edges.
        badgeParams.topMargin = size;
        badgeParams.rightMargin = size;
        addView(badge, badgeParams);
    }

    public ImageView getButton() {
        return button;
    }

    public void setImageResource(@DrawableRes int resId) {
        button.setImageResource(resId);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        button.setScaleType(scaleType);
    }

    public void setBadgeVisible(boolean visible) {
        // GONE rather than INVISIBLE; the badge starts visible but draws nothing until a
        // background is set.
        badge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBadgeColor(@ColorRes int id) {
        // A new oval drawable is built on each call, colored with the resource resolved against
        // this view's context.
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(getContext().getColor(id));
        badge.setBackground(drawable);
    }
}
