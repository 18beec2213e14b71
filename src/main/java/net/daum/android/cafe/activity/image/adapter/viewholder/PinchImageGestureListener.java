/*
 * Turns gestures detected on a PinchImageView into actions on that view. A double tap zooms around
 * the tap point, a fling starts a fling animation, and long presses and confirmed single taps go
 * to the view's listeners. Double tap and fling do nothing while the view's scale animator is
 * running, so a zoom in progress is not interrupted by another gesture.
 */
package net.daum.android.cafe.activity.image.adapter.viewholder;

import android.animation.Animator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.GestureListener2;

public final class PinchImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PinchImageView pinchImageView;

    public PinchImageGestureListener(PinchImageView pinchImageView) {
        this.pinchImageView = pinchImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Animator scaleAnimator = this.pinchImageView.scaleAnimator;
        if (scaleAnimator == null || !scaleAnimator.isRunning()) {
            this.pinchImageView.zoomByDoubleTap(e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PinchImageView view = this.pinchImageView;
        // Flings are handled only while pinchMode is 0, no scale animation is running and the view
        // reports that it can fling.
        if (view.pinchMode == 0) {
            Animator scaleAnimator = view.scaleAnimator;
            if ((scaleAnimator == null || !scaleAnimator.isRunning()) && view.canFling()) {
                // Other animators are cancelled first so that only the new fling animator drives
                // the view. Both velocities are divided by 60 before the animator gets them, e.g.
                // 1200 becomes 20.
                view.cancelAnimators();
                (view.flingAnimator = view.new FlingAnimator(velocityX / 60.0f, velocityY / 60.0f)).start();
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View.OnLongClickListener onLongClickListener = this.pinchImageView.onLongClickListener;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(this.pinchImageView);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        View.OnClickListener onClickListener = this.pinchImageView.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(this.pinchImageView);
        }
        // A confirmed single tap reaches both the click listener and the pager listener, in that
        // order, and each is skipped when null.
        GestureListener2 listener = this.pinchImageView.photoViewPagerListener;
        if (listener != null) {
            listener.onSingleTap();
        }
        return true;
    }
}
