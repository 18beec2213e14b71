/*
 * Draws a crop overlay over an image. It dims everything outside a crop rectangle, frames that
 * rectangle with a border and corner brackets, adds a rule-of-thirds grid in modes 4, 5 and 6, and
 * maps a touch point to a handle code. The on-screen rectangle is the CropInfo crop rect mapped
 * through a matrix built by BitmapUtil.getMatrix. The public setters change mode and matrices and
 * invalidate, and onDraw applies the animation matrix to the canvas before drawing.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.BitmapUtil;
import com.kakao.fotolab.photoeditor.data.CropInfo;

public class CropOverlayView extends View {
    @SuppressWarnings("unused")
    private static final String TAG = "CropOverlayView";

    /**
     * Pixel sizes read from dimension resources in setup. The border is drawn just outside the
     * crop rectangle, and the corner bars sit outside the border.
     */
    private int mBorderThickness;
    private int mCornerThickness;
    private int mCornerLength;
    /**
     * Half the side of the square around a touch point that getTouchPosition tests against the
     * rectangle. Corners use their own margin and are tested first.
     */
    private int mBorderTouchMargin;
    private int mCornerTouchMargin;

    private Paint mBorderPaint;
    private Paint mCornerPaint;
    private Paint mDimmedPaint;
    private Paint mGridPaint;
    private Paint mTouchPaint;

    /**
     * Crop rectangle in view coordinates, rewritten in place by mapRect. onDraw, getTouchPosition
     * and getOverlayBottom all read it.
     */
    private RectF mOverlayRect = new RectF();

    private Matrix mOverlayMatrix = new Matrix();
    /**
     * Set on the canvas in onDraw. It is identity after setCropInfo or setResizeAnimation, and a
     * copy of the caller's matrix after setRotateAnimation.
     */
    private Matrix mAnimationMatrix = new Matrix();

    /**
     * Crop mode code. Mode 1 draws only the dimming, in the rotating color. Modes 4, 5 and 6 use
     * the editing dim color and add the grid, and mode 4 also keeps mOverlayMatrix unchanged.
     */
    private int mMode = 0;
    private CropInfo mCropInfo;

    public CropOverlayView(Context context) {
        super(context);
        setup();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The border is four filled bands mBorderThickness wide around rect. Each corner is an L of
     * two bars, mCornerLength long and mCornerThickness thick, outside the border. With rect.left
     * 100, rect.top 50, border 2, corner thickness 4 and length 20, the top-left vertical bar
     * spans x 94 to 98 and y 44 to 64.
     */
    private void drawCropBox(Canvas canvas, RectF rect, int cropMode) {
        if (rect.isEmpty()) {
            return;
        }

        // draw crop box
        float left = rect.left - mBorderThickness;
        float right = rect.right + mBorderThickness;
        float top = rect.top - mBorderThickness;
        float bottom = rect.bottom + mBorderThickness;

        canvas.drawRect(left, top, right, top + mBorderThickness, mBorderPaint);
        canvas.drawRect(right - mBorderThickness, top, right, bottom, mBorderPaint);
        canvas.drawRect(left, bottom - mBorderThickness, right, bottom, mBorderPaint);
        canvas.drawRect(left, top, left + mBorderThickness, bottom, mBorderPaint);

        // draw corner box
        left = rect.left - mBorderThickness - mCornerThickness;
        right = rect.right + mBorderThickness + mCornerThickness;
        top = rect.top - mBorderThickness - mCornerThickness;
        bottom = rect.bottom + mBorderThickness + mCornerThickness;

        canvas.drawRect(left, top, left + mCornerThickness, top + mCornerLength, mCornerPaint);
        canvas.drawRect(left, top, left + mCornerLength, top + mCornerThickness, mCornerPaint);
        canvas.drawRect(right - mCornerLength, top, right, top + mCornerThickness, mCornerPaint);
        canvas.drawRect(right - mCornerThickness, top, right, top + mCornerLength, mCornerPaint);
        canvas.drawRect(right - mCornerThickness, bottom - mCornerLength, right, bottom, mCornerPaint);
        canvas.drawRect(right - mCornerLength, bottom - mCornerThickness, right, bottom, mCornerPaint);
        canvas.drawRect(left, bottom - mCornerThickness, left + mCornerLength, bottom, mCornerPaint);
        canvas.drawRect(left, bottom - mCornerLength, left + mCornerThickness, bottom, mCornerPaint);
    }

    private void drawDimmedArea(Canvas canvas, float width, float height, RectF rect, int cropMode) {
        // mode 1 uses the rotating dim color, modes 4, 5 and 6 the editing one
        if (cropMode == 1) {
            mDimmedPaint.setColor(getResources().getColor(PhotoEditorResources.color.pe_editor_dimmed_rotateing));
        } else if (cropMode == 4) {
            mDimmedPaint.setColor(getResources().getColor(PhotoEditorResources.color.pe_editor_dimmed_editing));
        } else if (cropMode == 5) {
            mDimmedPaint.setColor(getResources().getColor(PhotoEditorResources.color.pe_editor_dimmed_editing));
        } else if (cropMode == 6) {
            mDimmedPaint.setColor(getResources().getColor(PhotoEditorResources.color.pe_editor_dimmed_editing));
        } else {
            mDimmedPaint.setColor(getResources().getColor(PhotoEditorResources.color.pe_editor_dimmed));
        }
        // The top and bottom bands span the full width, and the left and right bands sit beside
        // rect. All reach from -width to 2*width and from -height to 2*height, so the dim still
        // fills the view when the animation matrix moves, scales or rotates the canvas.
        canvas.drawRect(-width, -height, width * 2, rect.top, mDimmedPaint);
        canvas.drawRect(-width, rect.top, rect.left, rect.bottom, mDimmedPaint);
        canvas.drawRect(rect.right, rect.top, width * 2, rect.bottom, mDimmedPaint);
        canvas.drawRect(-width, rect.bottom, width * 2, height * 2, mDimmedPaint);
    }

    private void drawGrid(Canvas canvas, RectF rect, int cropMode) {
        if (cropMode == 5 || cropMode == 4 || cropMode == 6) {
            // Lines fall at one and two thirds of each side. A 300-wide rect at left 0 gets
            // vertical lines at x 100 and 200.
            float delta = rect.width() / 3;
            float left = rect.left + delta;
            float right = left + delta;
            canvas.drawLine(left, rect.top, left, rect.bottom, mGridPaint);
            canvas.drawLine(right, rect.top, right, rect.bottom, mGridPaint);

            delta = rect.height() / 3;
            float top = rect.top + delta;
            float bottom = top + delta;
            canvas.drawLine(rect.left, top, rect.right, top, mGridPaint);
            canvas.drawLine(rect.left, bottom, rect.right, bottom, mGridPaint);
        }
    }

    private void updateOverlayMatrix(final CropInfo cropInfo) {
        mOverlayMatrix.set(BitmapUtil.getMatrix(cropInfo.getNegativeCropCenter(), cropInfo.isCropFlipH(), cropInfo.isCropFlipV(), cropInfo.getCropRotation(), cropInfo.getViewScale(), cropInfo.getViewCenter()));
    }

    private void updateOverlayRect(final CropInfo cropInfo) {
        // In mode 4 the previous matrix is reused, so only the new crop rect is remapped through
        // the last view transform.
        if (mMode != 4) {
            updateOverlayMatrix(cropInfo);
        }

        RectF cropRect = cropInfo.getCropRect();
        mOverlayMatrix.mapRect(mOverlayRect, cropRect);
    }

    /**
     * Rounds half up, so a bottom of 412.5 gives 413.
     */
    public int getOverlayBottom() {
        return Math.round(mOverlayRect.bottom);
    }

    /**
     * Returns 0 on a miss. Each hit code reads as a vertical part (16 top, 32 middle, 48 bottom)
     * plus a horizontal part (1 left, 2 middle, 3 right), so 17 is the top-left corner and 34 is
     * the inside.
     */
    public int getTouchPosition(float x, float y) {
        int position = 0;

        int touchMargin = 0;
        RectF touchRect = null;

        // corner touch
        touchMargin = mCornerTouchMargin;
        // Corners are tested top-left, top-right, bottom-right, then bottom-left, and the first
        // corner point found in this square wins. With margin 30, a touch at (110, 60) gives the
        // square 80..140 by 30..90, which holds a top-left corner at (100, 50), giving 17.
        touchRect = new RectF(x - touchMargin, y - touchMargin, x + touchMargin, y + touchMargin);

        if (touchRect.contains(mOverlayRect.left, mOverlayRect.top)) {
            position = 17;
        } else if (touchRect.contains(mOverlayRect.right, mOverlayRect.top)) {
            position = 19;
        } else if (touchRect.contains(mOverlayRect.right, mOverlayRect.bottom)) {
            position = 51;
        } else if (touchRect.contains(mOverlayRect.left, mOverlayRect.bottom)) {
            position = 49;
        }

        if (position != 0) {
            return position;
        }

        // border touch
        touchMargin = mBorderTouchMargin;
        touchRect.set(x - touchMargin, y - touchMargin, x + touchMargin, y + touchMargin);

        // A border square that doesn't overlap the rectangle at all is a miss and returns 0.
        if (!touchRect.intersects(mOverlayRect.left, mOverlayRect.top, mOverlayRect.right, mOverlayRect.bottom)) {
            return position;
        }

        // Each edge test keeps the touch's own x or y, so only the distance across that edge
        // counts. A square that overlaps the rectangle but reaches no edge counts as inside (34).
        if (touchRect.contains(x, mOverlayRect.top)) {
            position = 18;
        } else if (touchRect.contains(mOverlayRect.right, y)) {
            position = 35;
        } else if (touchRect.contains(x, mOverlayRect.bottom)) {
            position = 50;
        } else if (touchRect.contains(mOverlayRect.left, y)) {
            position = 33;
        } else {
            position = 34;
        }

        return position;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mOverlayRect == null) {
            return;
        }

        float width = getWidth();
        float height = getHeight();
        canvas.setMatrix(mAnimationMatrix);

        drawDimmedArea(canvas, width, height, mOverlayRect, mMode);

        if (mMode == 1) {
            return;
        }

        drawCropBox(canvas, mOverlayRect, mMode);
        drawGrid(canvas, mOverlayRect, mMode);
    }

    public void setCropInfo(final int cropMode, final CropInfo cropInfo) {
        // Skips the redraw when the mode and the CropInfo (by equals) are both unchanged. The
        // first call always proceeds because mCropInfo starts null.
        if (mMode == cropMode && mCropInfo != null && mCropInfo.equals(cropInfo)) {
            return;
        }

        // Drops any rotation left by setRotateAnimation. mMode must be set before
        // updateOverlayRect, which reads it to decide whether to rebuild the matrix.
        mAnimationMatrix.reset();
        mMode = cropMode;
        mCropInfo = cropInfo;
        updateOverlayRect(cropInfo);
        invalidate();
    }

    /**
     * Maps the destination crop rect through the source CropInfo's matrix, so the new rect appears
     * in the old view transform. mCropInfo is not updated here.
     */
    public void setResizeAnimation(int mode, final CropInfo srcCropInfo, final CropInfo dstCropInfo) {
        mAnimationMatrix.reset();
        mMode = mode;

        updateOverlayMatrix(srcCropInfo);
        RectF cropRect = dstCropInfo.getCropRect();
        mOverlayMatrix.mapRect(mOverlayRect, cropRect);
        invalidate();
    }

    /**
     * Changes only the canvas matrix and mode. The overlay rectangle stays as last computed.
     */
    public void setRotateAnimation(int mode, final Matrix animationMatrix) {
        if (mMode == mode && mAnimationMatrix.equals(animationMatrix)) {
            return;
        }

        mAnimationMatrix.set(animationMatrix);
        mMode = mode;
        invalidate();
    }

    /**
     * Called from every constructor. It reads sizes and colors from resources once into the fields
     * and paints used when drawing.
     */
    public void setup() {
        Resources resources = getResources();

        mBorderTouchMargin = resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_border_touch_margin);
        mCornerTouchMargin = resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_corner_touch_margin_out);

        mCornerLength = resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_corner_length);
        mBorderThickness = resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_border_thickness);
        mCornerThickness = resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_corner_thickness);

        mBorderPaint = new Paint();
        mBorderPaint.setColor(resources.getColor(PhotoEditorResources.color.pe_editor_overlay_border));
        mBorderPaint.setStyle(Paint.Style.FILL);

        mCornerPaint = new Paint();
        mCornerPaint.setColor(resources.getColor(PhotoEditorResources.color.pe_editor_overlay_corner));
        mCornerPaint.setStyle(Paint.Style.FILL);

        mGridPaint = new Paint();
        mGridPaint.setColor(resources.getColor(PhotoEditorResources.color.pe_editor_overlay_grid));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(resources.getDimensionPixelSize(PhotoEditorResources.dimen.pe_editor_overlay_grid_thickness));

        mDimmedPaint = new Paint();
        mDimmedPaint.setColor(resources.getColor(PhotoEditorResources.color.pe_editor_dimmed));
        mDimmedPaint.setStyle(Paint.Style.FILL);

        mTouchPaint = new Paint();
        mTouchPaint.setColor(Color.argb(51, 255, 0, 0));
        mTouchPaint.setStyle(Paint.Style.FILL);
    }
}
