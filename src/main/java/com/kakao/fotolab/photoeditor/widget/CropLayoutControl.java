/*
 * Turns crop gestures into changes of a CropInfo kept in data coordinates and reports them through
 * OnChangeListener. View-space deltas are mapped through the inverse of a matrix built from flip,
 * rotation and view scale, applied to the snapshot taken at gesture start, held to the minimum
 * crop size and pulled back toward the bitmap with rubber-band damping. Intermediate steps go to
 * onChange; gesture ends, rotate and flip hard-clamp and send onAnimation with current, last
 * reported and gesture-start copies. setImageInfo precedes gestures, and
 * imageMoveStart/overlayResizeStart must precede their moving calls.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.kakao.fotolab.photoeditor.R_2;
import com.kakao.fotolab.photoeditor.common.BitmapUtil;
import com.kakao.fotolab.photoeditor.data.CropInfo;
import com.kakao.fotolab.photoeditor.data.ImageInfo;

public class CropLayoutControl {

    @SuppressWarnings("unused")
    private static final String TAG = "CropLayoutControl";

    public static interface OnChangeListener {
        public void onChange(int mode, CropInfo cropInfo);

        /**
         * Gets copies of the current, last reported and gesture-start crops so the receiver can
         * animate between them.
         */
        public void onAnimation(int mode,
                                CropInfo cropInfo, CropInfo prevCropInfo, CropInfo editStartCropInfo);
    }

    public static final int MODE_NONE           = 0;

    public static final int MODE_ROTATE_90      = 1;
    public static final int MODE_FLIP           = 2;
    public static final int MODE_ORIENTATION    = 3;

    public static final int MODE_RESIZE         = 4;
    public static final int MODE_MOVE           = 5;
    public static final int MODE_MOVE_ZOOM      = 6;

    /**
     * Positions pack a horizontal index 1-3 into the low nibble and a vertical index 1-3 into the
     * high nibble; subtracting 2 from each gives a -1/0/+1 direction.
     */
    public static final int AREA_LEFT       = 0x01;
    public static final int AREA_CENTER_H   = 0x02;
    public static final int AREA_RIGHT      = 0x03;

    public static final int AREA_TOP        = 0x10;
    public static final int AREA_CENTER_V   = 0x20;
    public static final int AREA_BOTTOM     = 0x30;

    public static final int POSITION_VERTICAL_INDEX_SHIFT = 4;

    public static final int POSITION_TOP_LEFT       = AREA_TOP | AREA_LEFT;         // 0x11
    public static final int POSITION_TOP            = AREA_TOP | AREA_CENTER_H;     // 0x12
    public static final int POSITION_TOP_RIGHT      = AREA_TOP | AREA_RIGHT;        // 0x13

    public static final int POSITION_LEFT           = AREA_CENTER_V | AREA_LEFT;    // 0x21
    public static final int POSITION_CENTER         = AREA_CENTER_V | AREA_CENTER_H;// 0x22
    public static final int POSITION_RIGHT          = AREA_CENTER_V | AREA_RIGHT;   // 0x23

    public static final int POSITION_BOTTOM_LEFT    = AREA_BOTTOM | AREA_LEFT;      // 0x31
    public static final int POSITION_BOTTOM         = AREA_BOTTOM | AREA_CENTER_H;  // 0x32
    public static final int POSITION_BOTTOM_RIGHT   = AREA_BOTTOM | AREA_RIGHT;     // 0x33


    /**
     * Static, so each constructor call overwrites these for all instances.
     */
    private static float MIN_WIDTH;
    private static float MIN_HEIGHT;

    private static float MARGIN_WIDTH;
    private static float MARGIN_HEIGHT;

    private int mViewWidth = 0;
    private int mViewHeight = 0;

    private ImageInfo mOrgImageInfo;

    /**
     * Live crop; mPrevCropInfo holds the crop last sent to the listener and mEditStartCropInfo the
     * crop when the current gesture began.
     */
    private CropInfo mCropInfo	        = new CropInfo();
    private CropInfo mPrevCropInfo      = new CropInfo();
    private CropInfo mEditStartCropInfo = new CropInfo();

    private Matrix mDataToViewMatrix    = new Matrix();
    /**
     * Inverse of mDataToViewMatrix, used to turn view-space drag deltas into data-space offsets.
     */
    private Matrix mViewToDataMatrix    = new Matrix();

    /**
     * Minimum crop size in data units, derived in setImageInfo.
     */
    private float mCropMinWidth         = 0;
    private float mCropMinHeight        = 0;

    private OnChangeListener mChangeListener;

    /**
     * Handle position re-expressed in data orientation by setResizeMovePosition.
     */
    private int mResizeMovePosition;


    private float adjustOverValue(float overValue) {
        // Without rubber band the result is -overValue, the offset that removes the overshoot
        // entirely.
        return adjustOverValue(overValue, false, 0);
    }

    /**
     * Returns the offset to add to an edge so that only the damped overshoot remains; e.g. over 50
     * with size 100 keeps 9.09, giving an offset of -40.91.
     */
    private float adjustOverValue(float overValue, boolean useRubberBand, float size) {
        float adjustedOverValue = 0;
        float signed = overValue < 0 ? -1f : 1f;
        if (useRubberBand && overValue != 0) {
            adjustedOverValue = getRubberBandValue(overValue * signed, size, 0.2f) * signed;
        }
        return adjustedOverValue - overValue;
    }

    private float getRubberBandValue(float x, float limit, float rate) {
        // Rises with slope rate near zero and approaches limit as x grows, so the kept overshoot
        // stays below limit; x 50, limit 100, rate 0.2 gives 100*(1-1/1.1) = 9.09.
        return limit * (1f - (1f / ((x * rate / limit) + 1f)));
    }


    public CropLayoutControl(Context context, OnChangeListener listener) {
        Resources resources = context.getResources();
        MIN_WIDTH = resources.getInteger(R_2.integer.pe_editor_overlay_min_width);
        MIN_HEIGHT = resources.getInteger(R_2.integer.pe_editor_overlay_min_height);
        MARGIN_WIDTH = resources.getDimensionPixelSize(R_2.dimen.pe_editor_overlay_margin_width);
        MARGIN_HEIGHT = resources.getDimensionPixelSize(R_2.dimen.pe_editor_overlay_margin_height);
        mChangeListener = listener;
    }

    public void setLayoutSize(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;

        mCropInfo.setViewSize(width, height);

        // Reports only once an image is set.
        if (mOrgImageInfo != null) {
            delegateChangeListener(MODE_NONE);
        }
    }

    private void updateCoordChangeMatrix() {
        mDataToViewMatrix.set(BitmapUtil.getMatrix(new PointF(0, 0),
                mCropInfo.isCropFlipH(), mCropInfo.isCropFlipV(),
                mCropInfo.getCropRotation(), mCropInfo.getViewScale(), new PointF(0, 0)));
        mDataToViewMatrix.invert(mViewToDataMatrix);
    }

    private void updateEditStartCropInfo() {
        mEditStartCropInfo.set(mCropInfo);
    }


    public void setImageInfo(ImageInfo imageInfo, int width, int height) {
        mOrgImageInfo = imageInfo;
        mCropInfo.setImageInfo(imageInfo, width, height);

        // Image-pixel to data scale, using the image height when the EXIF rotation is not a
        // multiple of 180; e.g. width 1000 over an unrotated 4000-pixel-wide image gives 0.25, so
        // a MIN_WIDTH of 200 becomes 50, capped at the width.
        float scale = (float) width / (imageInfo.getExifRotation() % 180 == 0 ?
                imageInfo.getImageWidth() : imageInfo.getImageHeight());

        mCropMinWidth = Math.min(MIN_WIDTH * scale, width);
        mCropMinHeight = Math.min(MIN_HEIGHT * scale, height);

        // Reports only once a view size is known.
        if (mViewWidth != 0 || mViewHeight != 0) {
            delegateChangeListener(MODE_NONE);
        }
    }

    public ImageInfo getImageInfoForSave() {
        // Writes the crop into the stored ImageInfo and returns that same object.
        mCropInfo.updateImageInfo(mOrgImageInfo);
        return mOrgImageInfo;
    }


    public void auto() {

    }

    public void imageMoveStart() {
        // The matrix must match the current orientation before deltas are mapped, and the
        // edit-start snapshot is the base every later move works from.
        updateCoordChangeMatrix();
        updateEditStartCropInfo();

        delegateChangeListener(MODE_MOVE);
    }

    public void imageMoving(float deltaX, float deltaY) {
        // The inner call already reports MODE_MOVE_ZOOM; this adds a MODE_MOVE report after it.
        imageMovingZooming(deltaX, deltaY, 1.f);
        delegateChangeListener(MODE_MOVE);
    }

    /**
     * Deltas and zoom are applied to the gesture-start rect rather than the current one, so
     * callers pass values measured from the gesture start.
     */
    public void imageMovingZooming(float deltaX, float deltaY, float zoom) {

        // I. Apply zooming

        RectF editStartCropRect = mEditStartCropInfo.getCropRect();
        RectF bitmapRect = mCropInfo.getBitmapRect();

        applyCropRectScale(editStartCropRect, zoom, true);

        // II. Apply moving

        float delta[] = {deltaX, deltaY};
        mViewToDataMatrix.mapPoints(delta);

        editStartCropRect.offset(delta[0], delta[1]);

        // III. Adjusting overlay rect.

        PointF overDelta = getPositionOver(editStartCropRect, bitmapRect);
        // Overshoot is damped relative to the rect's own size, so the crop can stretch past the
        // bitmap edge while dragging.
        editStartCropRect.offset(
                adjustOverValue(overDelta.x, true, editStartCropRect.width()),
                adjustOverValue(overDelta.y, true, editStartCropRect.height()));

        mCropInfo.setCropRect(editStartCropRect);

        updateCoordChangeMatrix();

        delegateChangeListener(MODE_MOVE_ZOOM);
    }


    /**
     * On an axis where the rect is larger than the bitmap, the value is the center offset, so
     * correction centers it; otherwise it is the left/top overshoot (negative) or else the
     * right/bottom one (positive). E.g. left 10 units outside gives -10, and adjustOverValue(-10)
     * shifts right by 10.
     */
    private PointF getPositionOver(RectF rect, RectF bitmapRect) {
        PointF overValues = new PointF();
        RectF over = getOver(rect, bitmapRect);

        if (rect.width() > bitmapRect.width()) {
            overValues.x = rect.centerX() - bitmapRect.centerX();
        } else {
            overValues.x = (over.left != 0) ? over.left : over.right;
        }

        if (rect.height() > bitmapRect.height()) {
            overValues.y = rect.centerY() - bitmapRect.centerY();
        } else {
            overValues.y = (over.top != 0) ? over.top : over.bottom;
        }

        return overValues;
    }

    /**
     * Left/top are zero or negative, right/bottom zero or positive, each the distance that edge
     * lies outside the bitmap.
     */
    private RectF getOver(RectF rect, RectF bitmapRect) {
        RectF over = new RectF();
        over.left   = Math.min(0f, rect.left - bitmapRect.left);
        over.top    = Math.min(0f, rect.top - bitmapRect.top);
        over.right  = Math.max(0f, rect.right - bitmapRect.right);
        over.bottom = Math.max(0f, rect.bottom - bitmapRect.bottom);
        return over;
    }

    public void imageMoveEnd() {
        RectF rect = mCropInfo.getCropRect();
        RectF bitmapRect = mCropInfo.getBitmapRect();

        // Hard clamp with no damping; the animation then plays from the last reported, possibly
        // overshooting, rect to this one.
        if (!bitmapRect.contains(rect)) {
            PointF overValues = getPositionOver(rect, bitmapRect);
            rect.offset(adjustOverValue(overValues.x), adjustOverValue(overValues.y));
            mCropInfo.setCropRect(rect);
        }

        delegateAnimationListener(MODE_MOVE);
    }


    public void imageZoomStart() {
        delegateChangeListener(MODE_MOVE_ZOOM);
    }

    public void imageZoomEnd() {
        RectF rect = mCropInfo.getCropRect();
        // Scale 1 without rubber band only enforces the size limits: at least the minimum, at most
        // the bitmap size.
        applyCropRectScale(rect, 1.f, false);
        mCropInfo.setCropRect(rect);

        // Keeps the gesture-start size in step with the clamped size.
        mEditStartCropInfo.setCropRectSize(rect.width(), rect.height());

        delegateAnimationListener(MODE_MOVE_ZOOM);
    }

    /**
     * Scales rect about its center, first raising the factor so neither side drops below the
     * minimum, then capping each side at the bitmap size (damped if setRubberBand) and taking the
     * smaller factor.
     */
    private void applyCropRectScale(RectF rect, float scale, boolean setRubberBand) {
        RectF bitmapRect = mCropInfo.getBitmapRect();

        // scale of crop rect, kept above the minimum crop size
        float width = rect.width();
        float height = rect.height();

        float cropWidth = width * scale;
        float cropHeight = height * scale;

        float bitmapWidth = bitmapRect.width();
        float bitmapHeight = bitmapRect.height();

        float scaleX = cropWidth < mCropMinWidth ? mCropMinWidth / width : scale;
        float scaleY = cropHeight < mCropMinHeight ? mCropMinHeight / height : scale;

        scale = Math.max(scaleX, scaleY);

        // size constraints with rubber band effect
        scaleX = cropWidth > bitmapWidth ? (cropWidth
                + adjustOverValue(cropWidth - bitmapRect.width(), setRubberBand, bitmapWidth / 2f)) / width : scale;
        scaleY = cropHeight > bitmapHeight ? (cropHeight
                + adjustOverValue(cropHeight - bitmapRect.height(), setRubberBand, bitmapHeight / 2f)) / height : scale;

        // One factor for both axes keeps the aspect ratio.
        applyScaleToRect(rect, Math.min(scaleX, scaleY));
    }

    private void applyScaleToRect(RectF rect, float scale) {
        Matrix matrix = new Matrix();
        // Scaling about the rect's center keeps its center fixed.
        matrix.postScale(scale, scale, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
    }


    public void rotate90degrees() {
        // Rotation and flip have no drag phase and go straight to an animation report.
        mCropInfo.rotate90degrees();
        delegateAnimationListener(MODE_ROTATE_90);
    }

    public void flip() {
        mCropInfo.toggleFlip();
        delegateAnimationListener(MODE_FLIP);
    }


    public void overlayResizeStart(int position) {
        updateCoordChangeMatrix();
        updateEditStartCropInfo();

        setResizeMovePosition(position);
        delegateChangeListener(MODE_RESIZE);
    }

    /**
     * Turns the touched handle into the edges it moves in data space; e.g. POSITION_TOP_LEFT 0x11
     * becomes (-1,-1), is mapped through the inverse matrix and reduced to signs.
     */
    private void setResizeMovePosition(int position) {
        // direction of the touched handle in view space, mapped into data space
        float fingerMoveDirection[] = new float[] {
                (position & 0xf) - 2,
                ((position & 0xf0) >> POSITION_VERTICAL_INDEX_SHIFT) - 2
        };
        mViewToDataMatrix.mapPoints(fingerMoveDirection);

        // x/|x| keeps only the sign; a zero component gives NaN, which the int cast turns into 0,
        // so that axis comes back as center index 2. E.g. a matrix mirroring x turns RIGHT's (1,0)
        // into (-1,0), giving 0x21, LEFT.
        fingerMoveDirection[0] = fingerMoveDirection[0] / Math.abs(fingerMoveDirection[0]);
        fingerMoveDirection[1] = fingerMoveDirection[1] / Math.abs(fingerMoveDirection[1]);

        mResizeMovePosition =
                ((int)fingerMoveDirection[0] + 2) |
                (((int)fingerMoveDirection[1] + 2) << POSITION_VERTICAL_INDEX_SHIFT);
    }

    public void overlayResizing(float deltaX, float deltaY) {
        float delta[] = {deltaX, deltaY};
        mViewToDataMatrix.mapPoints(delta);

        RectF cropRect = mEditStartCropInfo.getCropRect();

        // Only the handle's own edges move, by the mapped delta with its sign reversed;
        // POSITION_CENTER and other values match no case and leave the edges as they are.
        switch (mResizeMovePosition) {
            case POSITION_TOP:
                cropRect.top -= delta[1];
                break;
            case POSITION_BOTTOM:
                cropRect.bottom -= delta[1];
                break;
            case POSITION_LEFT:
                cropRect.left -= delta[0];
                break;
            case POSITION_RIGHT:
                cropRect.right -= delta[0];
                break;
            case POSITION_TOP_LEFT:
                cropRect.top -= delta[1];
                cropRect.left -= delta[0];
                break;
            case POSITION_TOP_RIGHT:
                cropRect.top -= delta[1];
                cropRect.right -= delta[0];
                break;
            case POSITION_BOTTOM_LEFT:
                cropRect.bottom -= delta[1];
                cropRect.left -= delta[0];
                break;
            case POSITION_BOTTOM_RIGHT:
                cropRect.bottom -= delta[1];
                cropRect.right -= delta[0];
                break;
        }

        // Damped clamp while dragging; overlayResizeEnd repeats it without damping.
        adjustCropRectForResize(cropRect, true);

        mCropInfo.setCropRect(cropRect);

        delegateChangeListener(MODE_RESIZE);
    }

    public void overlayResizeEnd() {
        RectF cropRect = mCropInfo.getCropRect();

        // Hard clamp on the current rect; the animation then runs from the damped state to it.
        adjustCropRectForResize(cropRect, false);

        mCropInfo.setCropRect(cropRect);

        delegateAnimationListener(MODE_RESIZE);
    }

    /**
     * Keeps each moved edge at least the minimum size from the opposite edge, then pulls back its
     * overshoot, measured once before that clamp. E.g. top -30 above bitmap top 0, bottom 200, min
     * 50: top stays -30, over.top is -30, and the undamped offset 30 brings top to 0.
     */
    private void adjustCropRectForResize(RectF cropRect, boolean setRubberBand) {
        RectF overValues = getOver(cropRect, mCropInfo.getBitmapRect());

        switch (mResizeMovePosition) {
            case POSITION_TOP:
                cropRect.top = Math.min(cropRect.top, cropRect.bottom - mCropMinHeight);
                cropRect.top += adjustOverValue(overValues.top, setRubberBand, cropRect.height());
                break;
            case POSITION_BOTTOM:
                cropRect.bottom = Math.max(cropRect.bottom, cropRect.top + mCropMinHeight);
                cropRect.bottom += adjustOverValue(overValues.bottom, setRubberBand, cropRect.height());
                break;
            case POSITION_LEFT:
                cropRect.left = Math.min(cropRect.left, cropRect.right - mCropMinWidth);
                cropRect.left += adjustOverValue(overValues.left, setRubberBand, cropRect.width());
                break;
            case POSITION_RIGHT:
                cropRect.right = Math.max(cropRect.right, cropRect.left + mCropMinWidth);
                cropRect.right += adjustOverValue(overValues.right, setRubberBand, cropRect.width());
                break;
            case POSITION_TOP_LEFT:
                cropRect.top = Math.min(cropRect.top, cropRect.bottom - mCropMinHeight);
                cropRect.top += adjustOverValue(overValues.top, setRubberBand, cropRect.height());
                cropRect.left = Math.min(cropRect.left, cropRect.right - mCropMinWidth);
                cropRect.left += adjustOverValue(overValues.left, setRubberBand, cropRect.width());
                break;
            case POSITION_TOP_RIGHT:
                cropRect.top = Math.min(cropRect.top, cropRect.bottom - mCropMinHeight);
                cropRect.top += adjustOverValue(overValues.top, setRubberBand, cropRect.height());
                cropRect.right = Math.max(cropRect.right, cropRect.left + mCropMinWidth);
                cropRect.right += adjustOverValue(overValues.right, setRubberBand, cropRect.width());
                break;
            case POSITION_BOTTOM_LEFT:
                cropRect.bottom = Math.max(cropRect.bottom, cropRect.top + mCropMinHeight);
                cropRect.bottom += adjustOverValue(overValues.bottom, setRubberBand, cropRect.height());
                cropRect.left = Math.min(cropRect.left, cropRect.right - mCropMinWidth);
                cropRect.left += adjustOverValue(overValues.left, setRubberBand, cropRect.width());
                break;
            case POSITION_BOTTOM_RIGHT:
                cropRect.bottom = Math.max(cropRect.bottom, cropRect.top + mCropMinHeight);
                cropRect.bottom += adjustOverValue(overValues.bottom, setRubberBand, cropRect.height());
                cropRect.right = Math.max(cropRect.right, cropRect.left + mCropMinWidth);
                cropRect.right += adjustOverValue(overValues.right, setRubberBand, cropRect.width());
                break;
        }
    }


    public void reset() {
        mCropInfo.reset();
        delegateChangeListener(MODE_NONE);
    }

    /**
     * The view scale is recomputed before copying, and the reported crop then becomes the previous
     * one that the next animation starts from.
     */
    private void delegateChangeListener(int mode) {
        calculateViewScale();
        mChangeListener.onChange(mode, new CropInfo(mCropInfo));
        mPrevCropInfo.set(mCropInfo);
    }

    /**
     * Called when the owner's animation finishes; reports the settled state.
     */
    public void onAnimationEnd() {
        delegateChangeListener(MODE_NONE);
    }

    private void delegateAnimationListener(int mode) {
        calculateViewScale();
        // Sends prev before overwriting it, so the animation runs from the last reported crop to
        // the new one.
        mChangeListener.onAnimation(mode, new CropInfo(mCropInfo), new CropInfo(mPrevCropInfo), new CropInfo(mEditStartCropInfo));
        mPrevCropInfo.set(mCropInfo);
    }

    /**
     * Rotates the crop rect by the crop rotation, takes its bounding box and fits it into the view
     * minus margins. E.g. a 500x1000 crop at 90 degrees spans 1000x500; a 1080x1920 view with
     * margins 80 and 400 gives min(1000/1000, 1520/500) = 1.
     */
    private void calculateViewScale() {
        RectF rectCrop = mCropInfo.getCropRect();

        Matrix matrix = new Matrix();
        matrix.postRotate(mCropInfo.getCropRotation());
        matrix.mapRect(rectCrop);

        float scaleX = (mViewWidth - MARGIN_WIDTH) / rectCrop.width();
        float scaleY = (mViewHeight - MARGIN_HEIGHT) / rectCrop.height();

        mCropInfo.setViewScale(Math.min(scaleX, scaleY));
    }
}
