/*
 * Draws a white thumb inside a horizontal strip and slides it as pages scroll, splitting a 96dp
 * span into one share per page. setLayoutWidth should run with the page count before scrolling, so
 * that the thumb is sized to one share; setIndicatorPosition then shifts the thumb by whole and
 * partial shares and changes the strip's alpha.
 */
package net.daum.android.cafe.activity.homemain.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.DensityUtil;

public class HomePageIndicator extends LinearLayout {
    public final float pageWidth;
    public final View thumbView;
    public float itemWidth;

    public HomePageIndicator(Context context) {
        this(context, null);
    }

    public HomePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        pageWidth = DensityUtil.dp2px(96);
        // Starts at a quarter of the page width, as for four pages, until setLayoutWidth replaces
        // it.
        itemWidth = DensityUtil.dp2px(24);
        setBackgroundResource(R.color.ic_only_white_disable);
        thumbView = new View(context);
        thumbView.setLayoutParams(new LayoutParams((int) pageWidth, LayoutParams.MATCH_PARENT));
        thumbView.setBackgroundColor(Color.WHITE);
        addView(thumbView);
    }

    public void setIndicatorPosition(int position, float positionOffset) {
        // With 4 pages itemWidth is 24dp, so position 1 at offset 0.5 moves the thumb 1.5 × 24 =
        // 36dp.
        thumbView.setTranslationX((position + positionOffset) * itemWidth);
        // Alpha is 1 at offset 0.5 and falls to 0.5 at offsets 0 and 1; for example, offset 0.2
        // gives 1 − 0.3 = 0.7.
        setAlpha(1 - Math.abs(positionOffset - 0.5f));
    }

    public void setLayoutWidth(int pageCount) {
        setVisibility(pageCount > 1? VISIBLE: GONE);
        // With 3 pages each share is 96/3 = 32dp, and the thumb below is resized to match,
        // truncated to whole pixels.
        itemWidth = pageWidth/pageCount;
        thumbView.getLayoutParams().width = (int) itemWidth;
    }
}
