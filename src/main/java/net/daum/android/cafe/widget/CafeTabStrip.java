/*
 * Draws a sliding tab strip's decorations: a colored underline under the selected tab, a thin
 * border along the bottom and vertical separators between tabs. The setters and the page-change
 * callback pass straight to SlidingTabStrip. onDraw reads the superclass selection state
 * (mSelectedPosition, mSelectionOffset) and paints, and insets the underline on both sides by the
 * fan_cafe_tab_padding dimension.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.cafe.R;

public class CafeTabStrip extends SlidingTabStrip {

    CafeTabStrip(Context context) {
        super(context);
    }

    CafeTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        super.setCustomTabColorizer(customTabColorizer);
    }

    @Override
    void setSelectedIndicatorColors(int... colors) {
        super.setSelectedIndicatorColors(colors);
    }

    @Override
    void setDividerColors(int... colors) {
        super.setDividerColors(colors);
    }

    @Override
    void setBottomBorderThickness(int bottomBorderThickness) {
        super.setBottomBorderThickness(bottomBorderThickness);
    }

    @Override
    void setBottomBorderColor(int bottomBorderColor) {
        super.setBottomBorderColor(bottomBorderColor);
    }

    @Override
    void onViewPagerPageChanged(int position, float positionOffset) {
        super.onViewPagerPageChanged(position, positionOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Applied to both edges, so the underline is narrower than its tab view by twice this
        // value.
        int cTabpadding = (int) getContext().getResources().getDimension(R.dimen.fan_cafe_tab_padding);
        final int height = getHeight();
        final int tabCount = getChildCount();
        // mDividerHeight is clamped to 0..1 and read as a fraction of the strip height; 0.5 on a
        // 48 px strip gives 24 px separators.
        final int dividerHeightPx =
                (int) (Math.min(Math.max(0f, mDividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = mCustomTabColorizer != null ? mCustomTabColorizer : mDefaultTabColorizer;

        // Thick colored underline below the current selection
        if (tabCount > 0) {
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft() + cTabpadding;
            int right = selectedTitle.getRight() - cTabpadding;
            int color = tabColorizer.getIndicatorColor(mSelectedPosition);

            // While the pager sits between pages and a next tab exists, the underline's color and
            // edges move toward the next tab.
            if (mSelectionOffset > 0f && mSelectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(mSelectedPosition + 1);
                if (color != nextColor) {
                    color = blendColors(nextColor, color, mSelectionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(mSelectedPosition + 1);
                // Each edge is interpolated linearly by mSelectionOffset: with offset 0.25, a
                // current left of 100 and a next left of 200 (padding included), left = 0.25*200 +
                // 0.75*100 = 125.
                left = (int) (mSelectionOffset * (nextTitle.getLeft() + cTabpadding) +
                        (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * (nextTitle.getRight() - cTabpadding) +
                        (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - mSelectedIndicatorThickness,
                    right, height, mSelectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - mBottomBorderThickness, getWidth(), height, mBottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // Separators are centered vertically, so on a 48 px strip 24 px lines run from 12 to 36.
        // One is drawn at the right edge of every tab but the last, so n tabs get n-1 lines.
        for (int i = 0; i < tabCount - 1; i++) {
            View child = getChildAt(i);
            mDividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, mDividerPaint);
        }
    }
}
