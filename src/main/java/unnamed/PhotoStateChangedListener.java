package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import net.daum.android.cafe.activity.image.adapter.viewholder.PinchPhotoView;

/**
 * The zoom changes of an image viewer page (PinchPhotoView): each scale step of a double-tap zoom
 * updates the view's zoom state, and the start of a zoom-in or the return to the minimum scale is
 * then reported to the page's listener. Pinch and fling changes and centre moves are not reported.
 */
public final class PhotoStateChangedListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final PinchPhotoView view;

    public PhotoStateChangedListener(PinchPhotoView view) {
        this.view = view;
    }

    @Override
    public void onScaleChanged(float newScale, int origin) {
        if (origin != SubsamplingScaleImageView.ORIGIN_DOUBLE_TAP_ZOOM) {
            return;
        }
        PinchPhotoView._access$onDoubleTapEvent(view, newScale);
        PinchPhotoView._access$handleEventByState(view);
    }

    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
    }
}
