/*
 * Plays a GIF by running a background thread that pulls frames from a GifDecoder into a shared
 * bitmap and posts invalidate to the main thread, where onDraw scales the current frame to fit the
 * view and centers it. setBytes must run before startAnimation, because a thread is started only
 * when the view is attached, animating, has a decoder and has no live thread. The volatile flags
 * animating, shouldClear, pauseAnimation and isAttached are shared between the UI thread and the
 * animation thread. clear() ends the loop and, through shouldClear, makes it post a cleanup that
 * recycles the bitmap and drops the decoder and thread. Load failures are reported to the
 * GifLoadListener with the view's tag.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.daum.android.cafe.image.widget.RecyclingImageView;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.GifDecoder;
import net.daum.android.cafe.util.GifFileLoader;

public class GifImageView extends RecyclingImageView implements Runnable {

    private static final String TAG = "GifImageView";
    /**
     * Bound to the main looper, so frame invalidations and cleanup posted from the animation
     * thread run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object pauseAnimationLock = new Object();
    /**
     * Posted once per frame; invalidate leads to onDraw, which reads tmpBitmap.
     */
    private final Runnable updateResults = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    /**
     * Current frame, written by the animation thread and read by onDraw on the UI thread.
     */
    private Bitmap tmpBitmap;

    private GifDecoder gifDecoder;
    private Thread animationThread;

    private volatile boolean animating = false;
    private volatile boolean shouldClear = false;
    /**
     * Runs on the main thread, the same thread as onDraw, so the bitmap is never recycled in the
     * middle of a draw.
     */
    private final Runnable cleanupRunnable = new Runnable() {
        @Override
        public void run() {
            if (BitmapUtils.hasValidBitmap(tmpBitmap)) {
                tmpBitmap.recycle();
            }
            tmpBitmap = null;
            gifDecoder = null;
            animationThread = null;
        }
    };

    private volatile boolean isAttached = false;

    /**
     * Reused on every draw, so no objects are allocated per frame.
     */
    private RectF mTempSrc = new RectF();
    private RectF mTempDst = new RectF();
    private Matrix mMatrix = new Matrix();
    private Matrix mDrawMatrix = null;

    private PhotoViewPager.PhotoViewPagerListener photoViewPagerListener;

    private GifLoadListener gifLoadListener;

    private volatile boolean pauseAnimation = false;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifLoadListener(GifLoadListener gifLoadListener) {
        this.gifLoadListener = gifLoadListener;
    }

    public void setPhotoViewPagerListener(PhotoViewPager.PhotoViewPagerListener photoViewPagerListener) {
        this.photoViewPagerListener = photoViewPagerListener;
    }

    /**
     * Any decode error, including OutOfMemoryError, nulls the decoder and reports failure, so a
     * later startAnimation finds no decoder and reports failure as well.
     */
    public void setBytes(byte[] gifBytes) {
        gifDecoder = new GifDecoder();
        try {
            gifDecoder.read(gifBytes);
        } catch (OutOfMemoryError | Exception  ex) {
            gifLoadFailed();
        }
    }

    /**
     * The tag must be a String or the cast throws; WebPhotoView stores the image URL there.
     */
    private void gifLoadFailed() {
        gifDecoder = null;
        if (gifLoadListener != null) {
            gifLoadListener.failed((String) getTag());
        }
    }

    /**
     * animating is set before canStart() because canStart() requires it; if the view is detached,
     * has no decoder or already has a running thread, failure is reported instead.
     */
    public void startAnimation() {
        try {
            animating = true;
            // A finished thread's reference is dropped so that canStart, which requires
            // animationThread to be null, allows a restart.
            if (animationThread != null && !animationThread.isAlive()) {
                animationThread = null;
            }
            if (canStart()) {
                shouldClear = false;
                animationThread = new Thread(this);
                animationThread.start();
            } else {
                gifLoadFailed();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Unpausing first wakes a thread blocked in the pause wait, and the interrupt cuts its sleep
     * short. The GifFileLoader entry keyed by hashCode is removed only when a thread reference
     * exists.
     */
    public void stopAnimation() {
        setPauseAnimation(false);
        animating = false;
        if (animationThread != null) {
            animationThread.interrupt();
            animationThread = null;
            GifFileLoader.getInstance().removeGifImageView(hashCode());
        }
    }

    public void clear() {
        // Set before stopping, so onDraw stops drawing and the exiting loop posts cleanupRunnable.
        shouldClear = true;
        stopAnimation();
    }

    private boolean canStart() {
        return isAttached && animating && gifDecoder != null && animationThread == null;
    }

    public void setPauseAnimation(boolean pauseAnimation) {
        synchronized (pauseAnimationLock) {
            this.pauseAnimation = pauseAnimation;
            // Only an unpause needs notifyAll, to wake the wait loop in run.
            if (!pauseAnimation) {
                pauseAnimationLock.notifyAll();
            }
        }
    }

    /**
     * Cycles through every frame again and again while attached. For each frame it takes the next
     * frame, posts a redraw, waits while paused, advances the decoder and sleeps 45 ms, which is
     * about 22 frames per second. isAttached is checked only between full passes, while animating
     * is checked after each step. A GIF with zero frames reports failure.
     */
    @Override
    public void run() {
        if (gifDecoder == null) {
            return;
        }
        int frameCount = gifDecoder.getFrameCount();
        while (isAttached) {
            if (frameCount == 0) {
                gifLoadFailed();
                break;
            }
            for (int i = 0; i < frameCount && animating; i++) {
                try {
                    // The decoder can be nulled on another thread by cleanup or gifLoadFailed.
                    if (isInvalidDecoder()) {
                        break;
                    }
                    tmpBitmap = gifDecoder.getNextFrame();
                    if (! animating) {
                        break;
                    }
                    // Posted rather than invalidated here, because invalidate() must be called on
                    // the UI thread.
                    handler.post(updateResults);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // ignore
                } catch(IllegalArgumentException e){
                    gifLoadFailed();
                    break;
                }
                if (! animating) {
                    break;
                }
                synchronized (pauseAnimationLock) {
                    // Loops so that a wakeup while still paused waits again, and the wait ends
                    // once animating turns false.
                    while (pauseAnimation && animating) {
                        try {
                            pauseAnimationLock.wait();
                        } catch (InterruptedException e) {
                            // ignore
                        }
                    }
                }
                if (! animating) {
                    break;
                }
                try {
                    if (isInvalidDecoder()) {
                        break;
                    }
                    gifDecoder.advance();
                } catch (ArithmeticException e) {
                    // ignore
                }
                try {
                    Thread.sleep(45);
                } catch (InterruptedException e) {
                    // suppress any error related to a pause in the animation
                }
            }
            if (! animating) {
                break;
            }
        }
        // Cleanup runs only if clear() or isInvalidDecoder asked for it.
        if (shouldClear) {
            handler.post(cleanupRunnable);
        }
    }

    /**
     * Besides reporting, it stops both loops and requests cleanup.
     */
    private boolean isInvalidDecoder() {
        if (gifDecoder == null) {
            shouldClear = true;
            animating = false;
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shouldClear) {
            return;
        }
        drawBitmap(canvas);
    }

    /**
     * ScaleToFit.CENTER uses the smaller axis ratio. For example, a 200x100 frame in a 400x400
     * view scales by min(2, 4) = 2 and is drawn 400x200, offset 100 px vertically.
     */
    private void drawBitmap(Canvas canvas) {
        if (BitmapUtils.hasValidBitmap(tmpBitmap)) {
            // Draw the image according to its original pixel size
            int canvasWidth = tmpBitmap.getWidth();
            int canvasHeight = tmpBitmap.getHeight();

            // Draw the image after resizing to fit the ImageView's pixel size
            int orgImageViewWidth = this.getWidth();
            int orgImageViewHeight = this.getHeight();

            mTempSrc.set(0f, 0f, canvasWidth, canvasHeight);
            mTempDst.set(0f, 0f, orgImageViewWidth, orgImageViewHeight);
            mDrawMatrix = mMatrix;
            mDrawMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(tmpBitmap, mDrawMatrix, null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gates both canStart and the animation loop.
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * Every ACTION_UP counts as a single tap, even after a drag. Returning true consumes all touch
     * events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (photoViewPagerListener != null) {
                photoViewPagerListener.onSingleTap();
            }
        }
        return true;
    }
}
