/*
 * Keeps copies of the title, bottom labels and points, and each setter triggers a redraw. onDraw
 * lays everything out in one pass with density-scaled sizes from dp and sp. It spaces slots evenly
 * across the width by the longer of the two lists and scales heights against the largest point.
 */
package net.daum.android.cafe.activity.cafe.admin.view.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The management screen's statistics graph: a title, the given points joined by a line from left to
 * right, a label under each point (the bottom texts) and, as setShowPopup chooses, each point's own
 * label (GraphData.getData) above it. The heights are GraphData.getPoint, the highest one reaching
 * the top of the graph.
 */
public class LineView extends View {
    /**
     * Values for setShowPopup; onDraw tests only ALL and MAXMIN_ONLY, so any other value shows no
     * point labels.
     */
    public static final int SHOW_POPUPS_ALL = 1;
    public static final int SHOW_POPUPS_MAXMIN_ONLY = 2;
    public static final int SHOW_POPUPS_NONE = 3;

    private String titleText = "";
    /**
     * The setters copy the caller's list, so later changes to it show only after setting it again.
     */
    private final ArrayList<String> bottomTextList = new ArrayList<>();
    private final ArrayList<GraphData> dataList = new ArrayList<>();
    private int showPopupType = SHOW_POPUPS_NONE;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Has no anti-alias flag, and its stroke width is 1 pixel, not 1 dp.
     */
    private final Paint gridPaint = new Paint();
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.rgb(0x33, 0x99, 0xff));
        linePaint.setStrokeWidth(dp(2));
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.rgb(0x33, 0x99, 0xff));
        gridPaint.setColor(Color.rgb(0xe5, 0xe5, 0xe5));
        gridPaint.setStrokeWidth(1);
        titlePaint.setColor(Color.rgb(0x22, 0x22, 0x22));
        titlePaint.setTextSize(sp(14));
        labelPaint.setColor(Color.rgb(0x88, 0x88, 0x88));
        labelPaint.setTextSize(sp(11));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText != null ? titleText : "";
        invalidate();
    }

    public void setBottomTextList(List<String> bottomTextList) {
        this.bottomTextList.clear();
        if (bottomTextList != null) {
            this.bottomTextList.addAll(bottomTextList);
        }
        invalidate();
    }

    public void setDataList(List<GraphData> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        invalidate();
    }

    /** SHOW_POPUPS_ALL, SHOW_POPUPS_MAXMIN_ONLY or SHOW_POPUPS_NONE. */
    public void setShowPopup(int popupType) {
        this.showPopupType = popupType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 200 dp and is adjusted to the parent's spec by resolveSize; width
        // follows the spec.
        int height = resolveSize((int) dp(200), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outer points keep room for half of their bottom label.
        float left = getPaddingLeft() + dp(28);
        float right = getWidth() - getPaddingRight() - dp(28);
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - dp(8);

        // Ascent is negative, so subtracting it puts the title's top edge at top.
        canvas.drawText(titleText, getPaddingLeft() + dp(16), top - titlePaint.ascent(), titlePaint);
        // Leaves room for the title, a 12 dp gap and one label row, so the highest point's label
        // stays below the title.
        float graphTop = top + titlePaint.getTextSize() + dp(12) + labelPaint.getTextSize() + dp(6);
        // Reserves a label row and 8 dp for the bottom texts.
        float graphBottom = bottom - labelPaint.getTextSize() - dp(8);
        canvas.drawLine(left, graphBottom, right, graphBottom, gridPaint);

        // Both lists share the same slot positions even when their lengths differ.
        int count = Math.max(dataList.size(), bottomTextList.size());
        // Only the title and baseline are drawn when there are no slots or no plot height.
        if (count == 0 || graphBottom <= graphTop) {
            return;
        }
        // With 5 slots over a 400 px span, step is 100, giving x = left, left+100 … right; a
        // single slot gets step 0 and sits at the centre.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float startX = count > 1 ? left : (left + right) / 2;

        for (int i = 0; i < bottomTextList.size(); i++) {
            // The bottom edge is the text baseline, and CENTER alignment centres each label on its
            // slot.
            canvas.drawText(bottomTextList.get(i), startX + step * i, bottom, labelPaint);
        }
        if (dataList.isEmpty()) {
            return;
        }

        // Strict comparisons keep the first index when several points tie for max or min.
        int maxIndex = 0;
        int minIndex = 0;
        for (int i = 1; i < dataList.size(); i++) {
            if (dataList.get(i).getPoint() > dataList.get(maxIndex).getPoint()) {
                maxIndex = i;
            }
            if (dataList.get(i).getPoint() < dataList.get(minIndex).getPoint()) {
                minIndex = i;
            }
        }
        // The floor of 1 prevents division by zero when every point is 0 or below; for example,
        // maxPoint 50 and point 25 puts y halfway between graphBottom and graphTop.
        int maxPoint = Math.max(dataList.get(maxIndex).getPoint(), 1);

        float previousX = 0;
        float previousY = 0;
        for (int i = 0; i < dataList.size(); i++) {
            GraphData data = dataList.get(i);
            float x = startX + step * i;
            // A negative point lands below the baseline.
            float y = graphBottom - (graphBottom - graphTop) * data.getPoint() / maxPoint;
            if (i > 0) {
                // Each segment runs from the previous point, whose coordinates are carried across
                // iterations.
                canvas.drawLine(previousX, previousY, x, y, linePaint);
            }
            canvas.drawCircle(x, y, dp(3), pointPaint);
            // If all points are equal, MAXMIN_ONLY labels only index 0, since max and min both
            // stay there.
            boolean popup = showPopupType == SHOW_POPUPS_ALL
                    || (showPopupType == SHOW_POPUPS_MAXMIN_ONLY && (i == maxIndex || i == minIndex));
            if (popup && data.getData() != null) {
                // Centred 6 dp above the point; a null label is skipped.
                canvas.drawText(data.getData(), x, y - dp(6), labelPaint);
            }
            previousX = x;
            previousY = y;
        }
    }

    /**
     * Reads the current display metrics on every call; paint sizes are fixed at construction,
     * while layout sizes are recomputed on each draw.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
