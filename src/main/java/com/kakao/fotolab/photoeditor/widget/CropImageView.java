/*
 * Shows the crop editor's image through a matrix built from a CropInfo by BitmapUtil.getMatrix,
 * which uses the crop center, flips, rotation, scale and view center. A second matrix is set on
 * the canvas at draw time so rotate and flip animations can transform the already positioned
 * image. A zoom scale can stand in for the CropInfo's view scale while a zoom animation runs.
 * Every setter stores the caller's mode, and the equality checks use it to skip updates that would
 * change nothing.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kakao.fotolab.photoeditor.common.BitmapUtil;
import com.kakao.fotolab.photoeditor.data.CropInfo;

public class CropImageView extends ImageView {

    private static final String TAG = CropImageView.class.getSimpleName();

    /**
     * Mode passed in by the last setter call. It is only compared for equality, in the
     * early-return checks and in the skip for mode 4.
     */
    private int mMode;
    private CropInfo mCropInfo;

    /* using to draw view */
    private Matrix mImageMatrix;
    private Matrix mAnimationMatrix;

    /**
     * The value -1 means no zoom override, so updateImageMatrix uses cropInfo.getViewScale(). Any
     * other value replaces that scale.
     */
    private float mZoomScale;


    public CropImageView(Context context) {
        super(context);
        mMode = 0;
        mImageMatrix = new Matrix();
        mAnimationMatrix = new Matrix();
        mZoomScale = -1.0f;

        initialize();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMode = 0;
        mImageMatrix = new Matrix();
        mAnimationMatrix = new Matrix();
        mZoomScale = -1.0f;

        initialize();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMode = 0;
        mImageMatrix = new Matrix();
        mAnimationMatrix = new Matrix();
        mZoomScale = -1.0f;

        initialize();
    }

    private void initialize() {
        // ImageView applies setImageMatrix only in MATRIX scale type, so every matrix update below
        // depends on this call.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Rebuilds mImageMatrix from the CropInfo. For example, with mZoomScale 1.5 the matrix uses
     * 1.5 whatever the CropInfo's view scale is.
     */
    private void updateImageMatrix(CropInfo cropInfo) {
        mImageMatrix.set(BitmapUtil.getMatrix(
            cropInfo.getNegativeCropCenter(),
            cropInfo.isCropFlipH(),
            cropInfo.isCropFlipV(),
            cropInfo.getCropRotation(),
            mZoomScale == -1.0f ? cropInfo.getViewScale() : mZoomScale,
            cropInfo.getViewCenter())
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The animation matrix replaces the canvas matrix before the image is drawn with its own
        // image matrix. After a reset it is the identity, so the image draws unchanged.
        canvas.setMatrix(mAnimationMatrix);
        super.onDraw(canvas);
    }

    public void setAnimationCropInfo(int mode, CropInfo cropInfo) {
        mMode = mode;
        mCropInfo = cropInfo;
        // Clears any rotate or flip frame, so the new crop info is not drawn with a leftover
        // animation transform.
        mAnimationMatrix.reset();
        updateImageMatrix(mCropInfo);
        setImageMatrix(mImageMatrix);
    }

    public void setAnimationMatrix(int mode, Matrix matrix) {
        // Skips the redraw when both the mode and the matrix are the same as the current ones.
        if (mMode == mode && mAnimationMatrix.equals(matrix)) {
            return;
        }
        mMode = mode;
        mAnimationMatrix.set(matrix);
        invalidate();
    }

    public void setCropInfo(int mode, CropInfo cropInfo) {
        if (mMode == mode && mCropInfo != null && mCropInfo.equals(cropInfo)) {
            return;
        }
        mMode = mode;
        mCropInfo = cropInfo;
        mAnimationMatrix.reset();
        // With mode 4, only the mode and crop info are stored. The image matrix keeps its last
        // value, which setAnimationCropInfo drives during resize.
        if (mMode != 4) {
            updateImageMatrix(mCropInfo);
            setImageMatrix(mImageMatrix);
        }
    }

    public void setZoomAnimation(float viewScale) {
        // Repeated calls with the same scale do nothing. Passing -1 returns to the CropInfo's own
        // view scale.
        if (mZoomScale == viewScale) {
            return;
        }
        mAnimationMatrix.reset();
        mZoomScale = viewScale;
        updateImageMatrix(mCropInfo);
        setImageMatrix(mImageMatrix);
    }
}
