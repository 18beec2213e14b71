/*
 * Moves a tab indicator Drawable between two tabs as offset grows; mode 0 stretches it and every
 * other mode fades it. Only the left and right bounds change. The top and bottom are read back
 * from the drawable's current bounds, so vertical placement set elsewhere is kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class ElasticFadeTabIndicatorInterpolator extends TabIndicatorInterpolator {
    public final int mode;

    public ElasticFadeTabIndicatorInterpolator(int i) {
        this.mode = i;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        switch (this.mode) {
            case 0:
                {
                    // Stretches the indicator: the leading edge moves faster than the trailing edge.
                    RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
                    RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
                    float leftFraction;
                    float rightFraction;
                    // Which edge leads depends on direction. Moving right, the right edge uses sin
                    // and the left uses 1 - cos. At offset 0.5 the angle is π/4, giving fractions
                    // of about 0.707 and 0.293, so the right edge is farther along and the
                    // indicator is wider. At offset 1 both fractions are 1 and the bounds match
                    // the end tab.
                    if (startBounds.left < endBounds.left) {
                        double angle = offset * 3.141592653589793 / 2.0;
                        leftFraction = (float) (1.0 - Math.cos(angle));
                        rightFraction = (float) Math.sin(angle);
                    } else {
                        double angle = offset * 3.141592653589793 / 2.0;
                        leftFraction = (float) Math.sin(angle);
                        rightFraction = (float) (1.0 - Math.cos(angle));
                    }
                    indicator.setBounds(LerpUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction), indicator.getBounds().top,
                            LerpUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction), indicator.getBounds().bottom);
                    return;
                }
            default:
                {
                    // Fades out over the first half, then fades in on the target tab.
                    RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, !(offset < 0.5F) ? endTitle : startTitle);
                    float alpha = offset < 0.5F ? LerpUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, offset) : LerpUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, offset);
                    indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right,
                            indicator.getBounds().bottom);
                    indicator.setAlpha((int) (alpha * 255.0F));
                    return;
                }
        }
    }
}
