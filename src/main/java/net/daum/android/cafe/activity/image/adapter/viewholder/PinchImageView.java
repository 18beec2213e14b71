package net.daum.android.cafe.activity.image.adapter.viewholder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.GestureListener2;

/**
 * The image viewer's zoomable page for images that are drawn as a whole (animated GIFs), beside
 * PinchPhotoView for tiled still images: the drawable is fitted to the view, pinched or
 * double-tapped to zoom (up to 4 times), dragged and flung while zoomed. Taps and long presses go
 * to the listeners set on the view, and a tap and the double-tap zoom in and out are reported to
 * photoViewPagerListener (PinchImageGestureListener routes the gestures).
 */
public class PinchImageView extends AppCompatImageView {
    /** No gesture in progress; only then may a fling start. */
    public static final int PINCH_MODE_FREE = 0;
    /** One finger drags the zoomed image. */
    public static final int PINCH_MODE_SCROLL = 1;
    /** Two fingers pinch. */
    public static final int PINCH_MODE_SCALE = 2;

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private static final long SCALE_ANIMATION_MILLIS = 200L;

    public int pinchMode = PINCH_MODE_FREE;
    public Animator scaleAnimator;
    public FlingAnimator flingAnimator;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public GestureListener2 photoViewPagerListener;

    /** The user's zoom and pan, applied on top of the fit-to-view matrix. */
    private final Matrix outerMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new PinchImageGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setPhotoViewPagerListener(GestureListener2 listener) {
        this.photoViewPagerListener = listener;
    }

    /** Kept for PinchImageGestureListener, which calls it on a confirmed single tap. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        outerMatrix.reset();
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /** The current zoom: 1 fits the image to the view. */
    public float getCurrentScale() {
        float[] values = new float[9];
        outerMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** A fling moves the image only while it is zoomed beyond the view. */
    public boolean canFling() {
        return getCurrentScale() > 1f;
    }

    public void cancelAnimators() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }
    }

    /**
     * A zoomed image goes back to fit; a fitted one zooms in around the tapped point. The pager
     * listener hears true for a zoom-in and false for the way back.
     */
    public void zoomByDoubleTap(float x, float y) {
        cancelAnimators();
        final float from = getCurrentScale();
        final boolean zoomIn = from <= 1f;
        final float to = zoomIn ? DOUBLE_TAP_SCALE : 1f;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(SCALE_ANIMATION_MILLIS);
        animator.addUpdateListener(animation -> {
            float target = (float) animation.getAnimatedValue();
            float current = getCurrentScale();
            if (current > 0f) {
                scaleBy(target / current, x, y);
            }
        });
        scaleAnimator = animator;
        animator.start();
        if (photoViewPagerListener != null) {
            photoViewPagerListener.onDoubleTap(zoomIn);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            pinchMode = PINCH_MODE_SCALE;
        } else if (action == MotionEvent.ACTION_DOWN) {
            cancelFling();
            lastX = event.getX();
            lastY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE && pinchMode != PINCH_MODE_SCALE && event.getPointerCount() == 1) {
            float dx = event.getX() - lastX;
            float dy = event.getY() - lastY;
            lastX = event.getX();
            lastY = event.getY();
            if (getCurrentScale() > 1f && (pinchMode == PINCH_MODE_SCROLL || Math.abs(dx) + Math.abs(dy) > 0f)) {
                pinchMode = PINCH_MODE_SCROLL;
                scrollBy(dx, dy);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pinchMode = PINCH_MODE_FREE;
        }
        gestureDetector.onTouchEvent(event);
        // A zoomed image keeps the touch from the pager, a fitted one lets the pager swipe.
        getParent().requestDisallowInterceptTouchEvent(getCurrentScale() > 1f || pinchMode == PINCH_MODE_SCALE);
        return true;
    }

    private void cancelFling() {
        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }
    }

    /** Scales around the focus point, kept between fit and MAX_SCALE. */
    private void scaleBy(float factor, float focusX, float focusY) {
        float current = getCurrentScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
        float applied = target / current;
        outerMatrix.postScale(applied, applied, focusX, focusY);
        keepInBounds();
        applyMatrix();
    }

    /** Moves the zoomed image, never past its edges. */
    private void scrollBy(float dx, float dy) {
        outerMatrix.postTranslate(dx, dy);
        keepInBounds();
        applyMatrix();
    }

    /** The image as shown (fit and zoom) in view coordinates, or null without an image. */
    private RectF shownRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix(fitMatrix());
        matrix.postConcat(outerMatrix);
        matrix.mapRect(rect);
        return rect;
    }

    private void keepInBounds() {
        RectF rect = shownRect();
        if (rect == null) {
            return;
        }
        float dx = 0f;
        float dy = 0f;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0f) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0f) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        outerMatrix.postTranslate(dx, dy);
    }

    /** Fits the drawable into the view, centred, keeping its aspect ratio. */
    private Matrix fitMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return matrix;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, getWidth(), getHeight());
        matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private void applyMatrix() {
        Matrix matrix = fitMatrix();
        matrix.postConcat(outerMatrix);
        setImageMatrix(matrix);
    }

    /**
     * Carries a fling on: each frame moves the image by the velocity (pixels per frame), which
     * slows by a tenth per frame until it is under one pixel.
     */
    public class FlingAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        private float velocityX;
        private float velocityY;

        public FlingAnimator(float velocityX, float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
            setFloatValues(0f, 1f);
            setDuration(1000000L);
            addUpdateListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            scrollBy(velocityX, velocityY);
            velocityX *= 0.9f;
            velocityY *= 0.9f;
            if (Math.abs(velocityX) < 1f && Math.abs(velocityY) < 1f) {
                animation.cancel();
            }
        }
    }
}
