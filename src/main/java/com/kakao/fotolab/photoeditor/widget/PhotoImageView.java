/*
 * Shows an image through a matrix that fits it centered in the view, turns it with optional
 * animated 90-degree steps, and fades a source bitmap over it with alpha from mIntensity. mMatrix
 * holds the settled transform. The update listener applies in-between matrices without touching
 * it, and the end listener stores the final one. setRotation does nothing until
 * setSourceImageBitmap has set a bitmap, and fitting reads the view's current width and height.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.Logger;

public class PhotoImageView extends ImageView {
    private Matrix mMatrix;
    private Bitmap mSrcBitmap;
    Paint mPaint;
    /**
     * At 1 or more the source layer is hidden. Below that its alpha is 255*(1-intensity), so 0.25
     * gives 191.
     */
    private float mIntensity;

    private ValueAnimator mAnimator;

    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            setImageMatrix(rotationMatrix(value));
        }
    };

    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Stores the final matrix so that later setImageBitmap calls keep the rotation.
            ValueAnimator animator = (ValueAnimator) animation;
            float value = (Float) animator.getAnimatedValue();

            mMatrix.set(rotationMatrix(value));
            setImageMatrix(mMatrix);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            setImageMatrix(mMatrix);
        }
    };

    public PhotoImageView(Context context) {
        this(context, null, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setUp();
    }

    /**
     * Rotates about the origin, takes the rotated bitmap bounds and fits them centered into the
     * view. A 400x300 bitmap at 90 degrees has bounds x -300..0 and y 0..400, so in a 1000x800
     * view the scale is 2 and the box lands at x 200..800.
     */
    private Matrix rotationMatrix(float value) {
        RectF suitRect = new RectF(0f, 0f, getWidth(), getHeight());
        RectF rotationSrcRect = new RectF(0f, 0f, mSrcBitmap.getWidth(), mSrcBitmap.getHeight());
        Matrix temp = new Matrix();
        temp.postRotate(value);
        temp.mapRect(rotationSrcRect);
        Matrix temp2 = new Matrix();
        temp2.setRectToRect(rotationSrcRect, suitRect, Matrix.ScaleToFit.CENTER);
        temp.postConcat(temp2);
        return temp;
    }

    private void setUp() {
        setScaleType(ScaleType.MATRIX);
        mMatrix = new Matrix();

        // The 0..1 range is replaced by setRotation before each start.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.addListener(mAnimatorListener);
        mAnimator.addUpdateListener(mAnimatorUpdateListener);
        mAnimator.setDuration(getResources().getInteger(PhotoEditorResources.integer.pe_editor_animTime));

        mPaint = new Paint();
    }

    public Bitmap getSourceImageBitmap() {
        return mSrcBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.d("draw");

        // The source is drawn over the drawable with the same image matrix, so both layers line
        // up.
        if (mSrcBitmap != null && mIntensity < 1) {
            mPaint.setAlpha((int) (255 * (1.0f - mIntensity)));
            canvas.drawBitmap(mSrcBitmap, getImageMatrix(), mPaint);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Reapplies the settled matrix so a new bitmap keeps the current fit and rotation.
        super.setImageBitmap(bm);
        setImageMatrix(mMatrix);
    }

    public void setIntensity(float intensity) {
        if (intensity != mIntensity) {
            mIntensity = intensity;
            invalidate();
        }
    }

    public void setRotation(int rotation, boolean isAnimation) {
        if (mSrcBitmap == null) {
            return;
        }

        if (isAnimation) {
            // Animates through the last 90 degrees, so rotation 180 runs from 90 to 180.
            mAnimator.setFloatValues(rotation - 90, rotation);
            mAnimator.start();
        } else {
            mMatrix.set(rotationMatrix(rotation));
            setImageMatrix(mMatrix);
        }
    }

    public void setSourceImageBitmap(Bitmap bitmap) {
        // A new non-null bitmap is fitted unrotated, which drops any earlier rotation. Null only
        // clears the reference.
        if (bitmap != mSrcBitmap) {
            mSrcBitmap = bitmap;

            if (mSrcBitmap != null) {
                RectF suitRect = new RectF(0f, 0f, getWidth(), getHeight());
                RectF mSrcRect = new RectF(0f, 0f, mSrcBitmap.getWidth(), mSrcBitmap.getHeight());
                mMatrix.setRectToRect(mSrcRect, suitRect, Matrix.ScaleToFit.CENTER);
                setImageMatrix(mMatrix);
            }
        }
    }
}
