/*
 * Routes a View layout change to one of four targets chosen by kind, so one listener class serves
 * several callers. Kind 0 posts a CarouselLayoutManager update only when the size changed. Kind 1
 * emits the new bottom coordinate to an Rx Subject. Kind 2 and any other value pass every
 * coordinate on to static handlers.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.kakao.adfit.FnscB.ZqZhil;
import com.kakao.sdk.user.LoginBridgeBottomSheetFragment;

import net.daum.android.cafe.activity.comment.CommentsFragment;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Only posts an update when the view's size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting defers the update to a later message on the view's thread instead of
                    // running it during the current layout.
                    view.post(new DispatchRunnable(carouselLayoutManager, 8));
                }
                return;
            }
            case 1:
                io.reactivex.subjects.Subject subject = (io.reactivex.subjects.Subject) target;
                // This emits on every layout call, even when bottom is unchanged, so subscribers
                // can receive repeated values.
                subject.onNext(Integer.valueOf(bottom));
                return;
            case 2:
                LoginBridgeBottomSheetFragment.u((LoginBridgeBottomSheetFragment) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ZqZhil.b((ZqZhil) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }

    public final int kind;
    public final Object target;
}
