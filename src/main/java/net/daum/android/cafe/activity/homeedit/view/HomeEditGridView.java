/*
 * Draws a lattice of small white squares at the corners of the home-edit grid cells, using the
 * cell sizes from an ItemSizeCalculator. Nothing is drawn until setItemSizeCalculator supplies a
 * calculator; that call also sets the view's height from the calculator and requests a redraw.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.util.DensityUtil;

public class HomeEditGridView extends View {

    public ItemSizeCalculator sizeCalculator;

    public HomeEditGridView(Context context) {
        super(context);
    }

    public HomeEditGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeEditGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The loops include both ends, so a calculator with COL 4 and ROW 5 draws 5 × 6 = 30 squares.
     * Each square is 2dp wide, centred 1dp inside the cell corner, so the first one starts at
     * (0,0) instead of being clipped. The squares are drawn before super, so any children paint
     * over them.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (sizeCalculator != null) {
            final Paint paint = new Paint();
            paint.setColor(Color.WHITE);

            final int col = sizeCalculator.getCOL();
            final int row = sizeCalculator.getROW();
            final int unit = DensityUtil.dp2px( 1);
            for (int c = 0; c <= col; ++c) {
                for (int r = 0; r <= row; ++r) {
                    int x = sizeCalculator.getGridWidth() * c + unit;
                    int y = sizeCalculator.getGridHeight() * r + unit;
                    canvas.drawRect(x - unit, y - unit, x + unit, y + unit, paint);
                }
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * getLayoutParams() must already return params, meaning the view has been inflated or added to
     * a parent, or this call fails.
     */
    public void setItemSizeCalculator(ItemSizeCalculator sizeCalculator) {
        this.sizeCalculator = sizeCalculator;
        getLayoutParams().height = sizeCalculator.getLayoutHeight();
        invalidate();
    }
}
