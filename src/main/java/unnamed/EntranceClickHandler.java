package unnamed;

import net.daum.android.cafe.R;

import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.log.Logger;

// Shared touch listener; kind selects which target's handling runs.
public final class EntranceClickHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind. kind must match the target's type for its case,
     * or the cast throws ClassCastException on the first touch.
     */
    public EntranceClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        boolean z = true;
        Object obj = this.target;
        // Returning true consumes the event. Every case except 0 returns false or a delegate's
        // result, so the view still runs its own touch handling.
        switch (i) {
            case 0:
                CheerupWidgetView cheerupWidgetView = (CheerupWidgetView) obj;
                int action = motionEvent.getAction();
                // Action codes are MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
                if (action == 0) {
                    Logger.i("CheerupWidget", "ACTION_DOWN");
                    cheerupWidgetView.tap();
                    cheerupWidgetView.counterVisible = true;
                    cheerupWidgetView.heartWhiteView.setVisibility(8);
                    cheerupWidgetView.heartPinkView.setVisibility(0);
                    // While a cheer-up is pending, the button keeps its current background.
                    if (!cheerupWidgetView.cheerupPending) {
                        cheerupWidgetView.cheerupButton.setBackground(cheerupWidgetView.getContext().getResources().getDrawable(R.drawable.shape_oval_solid_iconlywhite));
                    }
                    // Runs WidgetPulseTask at once and then every 200 ms until UP or CANCEL
                    // cancels it. Each DOWN creates a new timer.
                    cheerupWidgetView.fadeTimer = new Timer();
                    cheerupWidgetView.fadeTimer.schedule(new CheerupTimerTask(cheerupWidgetView), 0, 200);
                } else if (action == 1) {
                    Logger.i("CheerupWidget", "ACTION_UP");
                    cheerupWidgetView.fadeTimer.cancel();
                    cheerupWidgetView.counterVisible = false;
                } else if (action == 3) {
                    Logger.i("CheerupWidget", "ACTION_CANCLE");
                    cheerupWidgetView.fadeTimer.cancel();
                    cheerupWidgetView.counterVisible = false;
                } else {
                    // Only DOWN, UP and CANCEL are consumed; MOVE and other actions return false.
                    z = false;
                }
                return z;
            case 1:
                // SearchBarView exists nowhere in this version and nothing constructs kind 1.
                throw new IllegalStateException("kind 1: an older lambda of SearchBarView, not used by this app");
            case 2:
                // CommentsFragment exists nowhere in this version and nothing constructs kind 2.
                throw new IllegalStateException("kind 2: an older lambda of CommentsFragment, not used by this app");
            case 3:
                // ViewTouchHandler exists nowhere in this version and nothing constructs kind 3.
                throw new IllegalStateException("kind 3: an older lambda of ViewTouchHandler, not used by this app");
            case 4:
                // TapTracker exists nowhere in this version and nothing constructs kind 4.
                throw new IllegalStateException("kind 4: an older lambda of TapTracker, not used by this app");
            case 5:
                CafeHomeView cafeHomeView = (CafeHomeView) obj;
                // Holding the view pauses auto-slide. DOWN removes every pending callback and
                // message (null token), and UP schedules the slide again.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    cafeHomeView.stopAutoSlide();
                } else if (motionEvent != null && motionEvent.getAction() == 1) {
                    cafeHomeView.scheduleBannerSlide();
                }
                return false;
            case 6:
                CafeHomeHeaderView cafeHomeHeaderView = (CafeHomeHeaderView) obj;
                // Same pause-and-resume as case 5, applied to the header's auto-slide.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    // onPause only drops the header's pending slides (its stopAutoSlide is private).
                    cafeHomeHeaderView.onPause();
                } else if (motionEvent != null && motionEvent.getAction() == 1) {
                    cafeHomeHeaderView.scheduleAutoSlide();
                }
                return false;
            case 7:
                // SearchHeaderView exists nowhere in this version and nothing constructs kind 7.
                throw new IllegalStateException("kind 7: an older lambda of SearchHeaderView, not used by this app");
            case 8:
                // Only the in-cafe search's result layout (out of the build: nothing constructs it) builds kind 8.
                throw new IllegalStateException("kind 8: an older lambda of the in-cafe search, not used by this app");
            case 9:
                // Material SearchView's own content touch lambda: isAdjustNothingSoftInputMode is package-private.
                throw new IllegalStateException("kind 9: Material's own lambda, not used by this app");
            case 10: {
                // The image viewer's thumbnail (ThumbnailViewHolder): a press darkens the image,
                // release or move clears it.
                ItemImageViewerThumbnailBinding thumbnailBinding = ((net.daum.android.cafe.activity.image.ThumbnailViewHolder) this.target).getBinding();
                int thumbnailAction = motionEvent.getAction();
                if (thumbnailAction == MotionEvent.ACTION_DOWN) {
                    thumbnailBinding.ivImage.setColorFilter(0x7F000000, android.graphics.PorterDuff.Mode.SRC_OVER);
                } else if (thumbnailAction == MotionEvent.ACTION_UP || thumbnailAction == MotionEvent.ACTION_MOVE) {
                    thumbnailBinding.ivImage.setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_OVER);
                }
                return false;
            }
            case 11:
                // The naver gfp SDK's own NDA touch lambda: its classes are internal to the SDK.
                throw new IllegalStateException("kind 11: the naver gfp ad SDK's own lambda, not used by this app");
            // Any kind other than 0 to 11 lands here.
            default:
                // The naver gfp SDK's own NDA touch lambda: its classes are internal to the SDK.
                throw new IllegalStateException("kind " + i + ": the naver gfp ad SDK's own lambda, not used by this app");
        }
    }
}
