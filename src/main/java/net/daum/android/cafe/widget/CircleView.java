/*
 * Draws a filled circle or pill with a thin border, colored either by a string set at runtime or
 * by a color resource. A string from setColor takes priority over the resource. The resource id
 * comes from the circle_color attribute in the two attribute-taking constructors and defaults to
 * transparent.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.util.UIUtil;

public class CircleView extends View {
    /**
     * Stays 0 when the view is built from code without attributes; onDraw then uses color 0, a
     * fully transparent fill.
     */
    public int colorResId = 0;
    public String colorValue = "";

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
        colorResId = typedArray.getResourceId(R.styleable.CircleView_circle_color, R.color.transparent);
        typedArray.recycle();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
        colorResId = typedArray.getResourceId(R.styleable.CircleView_circle_color, R.color.transparent);
        typedArray.recycle();
    }

    /**
     * When the stored value fails the isNotEmpty check in onDraw, the fill falls back to
     * colorResId.
     */
    public void setColor(String colorValue) {
        this.colorValue = colorValue;
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int color = 0;
        // Fill priority: a parseable string, then white if parsing throws, then the resource if
        // its id is positive, otherwise 0.
        if (CafeTextUtils.isNotEmpty(colorValue)) {
            try {
                color = Color.parseColor(colorValue);
            } catch (IllegalArgumentException e) {
                color = getContext().getColor(R.color.ic_white);
            }
        } else if (colorResId > 0) {
             color = getContext().getColor(colorResId);
        }
        paint.setColor(color);
        int width = getWidth();
        int height = getHeight();
        // Half of 1dp, so at density 3.0 both the inset and the stroke are 1.5px. Insetting the
        // rect by the full stroke width keeps the half of the stroke that lies outside the rect
        // edge inside the view.
        float borderWidth = UIUtil.dp2px(1) * 0.5f;
        RectF rect = new RectF(borderWidth, borderWidth, (float) width - borderWidth, (float) height - borderWidth);
        // The corner radii are the full width and height, and drawRoundRect clamps them to the
        // rect, so a square view renders as a circle and a wider one as a pill.
        canvas.drawRoundRect(rect, (float) width, (float) height, paint);
        // The same paint is reused for the outline pass: switching to STROKE and the border color
        // after the fill draws a ring over the same shape.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        int borderResId = R.color.line_3;
        paint.setColor(getContext().getColor(borderResId));
        canvas.drawRoundRect(rect, (float) width, (float) height, paint);
    }
}
