/*
 * Plays the transition animations for crop edits and turns animator progress into what the
 * Listener draws. start() stores the current, previous and edit-start CropInfo snapshots, derives
 * a pivot and a scale ratio from them, and attaches the update listener for the given mode to a
 * shared 0-to-1 animator; MODE_MOVE_ZOOM instead runs a second animator that interpolates the view
 * scale. The update callbacks read the fields set by start(), so start() must set them before
 * either animator runs. The shared animator's start and end are reported with the mode from the
 * latest start() call.
 */
package com.kakao.fotolab.photoeditor.widget;

import static com.kakao.fotolab.photoeditor.widget.CropLayoutControl.MODE_FLIP;
import static com.kakao.fotolab.photoeditor.widget.CropLayoutControl.MODE_MOVE;
import static com.kakao.fotolab.photoeditor.widget.CropLayoutControl.MODE_MOVE_ZOOM;
import static com.kakao.fotolab.photoeditor.widget.CropLayoutControl.MODE_RESIZE;
import static com.kakao.fotolab.photoeditor.widget.CropLayoutControl.MODE_ROTATE_90;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.kakao.fotolab.photoeditor.R_2;
import com.kakao.fotolab.photoeditor.data.CropInfo;

public class CropLayoutAnimator {

    @SuppressWarnings("unused")
    private static final String TAG = "CropLayoutAnimator";

    /**
     * Receives matrices to transform the current drawing (flip, rotate), interpolated CropInfo
     * copies (resize, move), or a plain view scale (zoom).
     */
    public interface Listener {
        public void onAnimationStart(int mode);

        public void onAnimationEnd(int mode);

        public void onFlipAnimationUpdate(Matrix matrix);

        public void onRotateAnimationUpdate(Matrix matrix);

        public void onResizeAnimationUpdate(CropInfo editStartCropInfo, CropInfo endCropInfo);

        public void onMoveAnimationUpdate(CropInfo cropInfo);

        public void onZoomAnimationUpdate(float scale);

        public void onZoomAnimationEnd();
    }

    private Listener mListener;

    /**
     * Runs flip, rotate, resize and move; start() swaps its update listener per mode, while its
     * lifecycle listener stays attached.
     */
    private ValueAnimator mAnimator;
    /**
     * Kept separate so cancel(false) can stop the shared animation while a zoom keeps running.
     */
    private ValueAnimator mZoomAnimator;

    private int mMode;

    private CropInfo mCropInfo;
    private CropInfo mPrevCropInfo;
    private CropInfo mEditStartCropInfo;

    private float mZoomFrom = 1.0f;
    private float mZoomTo = 1.0f;

    /**
     * Ratio of the new view scale to the previous one; rotate frames grow the scale from 1 to this
     * value.
     */
    private float mViewScale = 1.0f;
    private Camera mCamera;
    private PointF mViewCenter;

    public CropLayoutAnimator(Context context, Listener listener) {
        mListener = listener;

        Resources resources = context.getResources();
        // Both animators share this duration from resources.
        int animTime = resources.getInteger(R_2.integer.pe_editor_animTime);

        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(animTime);
        mAnimator.addListener(mAnimatorListener);

        mZoomAnimator = ValueAnimator.ofFloat(0, 1);
        mZoomAnimator.addListener(mZoomAnimatorListener);
        mZoomAnimator.addUpdateListener(mZoomAnimatorUpdateListener);
        mZoomAnimator.setDuration(animTime);

        mCamera = new Camera();
    }


    private AnimatorListener mAnimatorListener = new AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // mMode is read when the callback fires, so it reflects the latest start() call.
            mListener.onAnimationStart(mMode);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mListener.onAnimationEnd(mMode);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }
    };

    private AnimatorListener mZoomAnimatorListener = new AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mListener.onZoomAnimationEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }
    };

    private AnimatorUpdateListener mFlipAnimatorUpdateListener = new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();
            // Progress 0..1 becomes 0..180 degrees about the Y axis; at 0.5 the image is edge-on
            // at 90 degrees.
            float degrees = val * 180f;

            Matrix matrix = new Matrix();
            // save/restore returns the shared Camera to its base state, so each frame rotates from
            // zero rather than adding to the last frame.
            mCamera.save();
            mCamera.rotateY(degrees);
            mCamera.getMatrix(matrix);
            mCamera.restore();

            // The Camera matrix pivots at the origin; shifting by the view center before and back
            // after makes the turn happen about the center.
            matrix.preTranslate(-mViewCenter.x, -mViewCenter.y);
            matrix.postTranslate(mViewCenter.x, mViewCenter.y);

            mListener.onFlipAnimationUpdate(matrix);
        }
    };

    private AnimatorUpdateListener mRotateAnimatorUpdateListener = new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();
            // Scale runs linearly from 1 to mViewScale; e.g. mViewScale 0.5 at val 0.5 gives 0.75
            // together with a 45-degree turn.
            float scale = 1.0f + val * (mViewScale - 1.0f);

            Matrix matrix = new Matrix();
            // Translate to the origin, rotate and scale there, then translate back, so both happen
            // about the view center.
            matrix.postTranslate(-mViewCenter.x, -mViewCenter.y);
            matrix.postRotate(val * 90.0f);
            matrix.postScale(scale, scale);
            matrix.postTranslate(mViewCenter.x, mViewCenter.y);

            mListener.onRotateAnimationUpdate(matrix);
        }
    };

    private AnimatorUpdateListener mResizeAnimatorUpdateListener = new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();

            // Two interpolations toward the same target, one from the gesture-start crop and one
            // from the last reported crop; the listener gets both each frame.
            CropInfo cropInfo1 = new CropInfo(mEditStartCropInfo);
            cropInfo1.interpolated(mEditStartCropInfo, mCropInfo, val);

            CropInfo cropInfo2 = new CropInfo(mPrevCropInfo);
            cropInfo2.interpolated(mPrevCropInfo, mCropInfo, val);

            mListener.onResizeAnimationUpdate(cropInfo1, cropInfo2);
        }
    };

    private AnimatorUpdateListener mMoveAnimatorUpdateListener = new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();

            // interpolated is called on a fresh copy, so the stored snapshots serve only as
            // endpoints.
            CropInfo cropInfo = new CropInfo(mPrevCropInfo);
            cropInfo.interpolated(mPrevCropInfo, mCropInfo, val);

            mListener.onMoveAnimationUpdate(cropInfo);
        }
    };

    private AnimatorUpdateListener mZoomAnimatorUpdateListener = new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();
            // Linear in view scale: from 1.0 to 2.0, val 0.25 gives 1.25.
            float value = val * (mZoomTo - mZoomFrom) + mZoomFrom;
            mListener.onZoomAnimationUpdate(value);
        }
    };


    /**
     * Callers pass the new crop, the crop last reported and the crop at gesture start; mode picks
     * which animation plays.
     */
    public void start(int mode, CropInfo cropInfo, CropInfo prevCropInfo, CropInfo editStartCropInfo) {
        mMode = mode;
        mCropInfo = cropInfo;
        mPrevCropInfo = prevCropInfo;
        mEditStartCropInfo = editStartCropInfo;

        mViewCenter = mCropInfo.getViewCenter();
        // Camera depth comes from the center's x coordinate, so the flip's perspective depends on
        // where the center sits.
        mCamera.setLocation(0, 0, mViewCenter.x / 10);

        mViewScale = mCropInfo.getViewScale() / mPrevCropInfo.getViewScale();

        // Drops the previous mode's update listener so only this mode's one fires.
        mAnimator.removeAllUpdateListeners();

        if (mode == MODE_FLIP) {
            mAnimator.addUpdateListener(mFlipAnimatorUpdateListener);
        } else if (mode == MODE_ROTATE_90) {
            mAnimator.addUpdateListener(mRotateAnimatorUpdateListener);
        } else if (mode == MODE_RESIZE) {
            mAnimator.addUpdateListener(mResizeAnimatorUpdateListener);
        } else if (mode == MODE_MOVE) {
            mAnimator.addUpdateListener(mMoveAnimatorUpdateListener);
        } else if (mode == MODE_MOVE_ZOOM) {
            // Zoom uses its own animator and skips the shared one, so no
            // onAnimationStart/onAnimationEnd(mode) is sent; its end arrives through
            // onZoomAnimationEnd.
            mZoomFrom = mPrevCropInfo.getViewScale();
            mZoomTo = mCropInfo.getViewScale();
            mZoomAnimator.start();
            return;
        } else {
            // Modes without a transition still pass through the lifecycle: ValueAnimator's cancel
            // fires onAnimationCancel then onAnimationEnd, so the listener sees start and end with
            // no update frames.
            mAnimator.start();
            mAnimator.cancel();
            return;
        }
        mAnimator.start();
    }

    public void cancel() {
        cancel(true);
    }

    /**
     * Passing false stops only the shared animator and lets a running zoom finish.
     */
    public void cancel(boolean cancelZoomAnimator) {
        mAnimator.cancel();
        if (cancelZoomAnimator) {
            mZoomAnimator.cancel();
        }
    }


}
