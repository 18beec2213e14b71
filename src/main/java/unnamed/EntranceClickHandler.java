package unnamed;

import net.daum.android.cafe.R;

import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import java.util.Timer;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.activity.comment.CommentsFragment;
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
                    cheerupWidgetView.fadeTimer.schedule(new WidgetPulseTask(cheerupWidgetView), 0, 200);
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
                SearchBarView searchBarView = (SearchBarView) obj;
                int i2 = SearchBarView.$stable;
                // Throws NullPointerException on a null event.
                motionEvent.getClass();
                // The cursor appears only on finger-up. The false return leaves normal handling to
                // the view.
                if (motionEvent.getAction() == 1) {
                    searchBarView.binding.etSearchQuery.setCursorVisible(true);
                    searchBarView.setSelected(true);
                }
                return false;
            case 2:
                CommentsFragment commentsFragment = (CommentsFragment) obj;
                // Any action, not just DOWN, resets targetSeq to 0.
                commentsFragment.targetSeq = 0;
                return false;
            case 3:
                return ViewTouchHandler.handleTouch((ViewTouchHandler) obj, view, motionEvent);
            case 4:
                TapTracker tapTracker = (TapTracker) obj;
                if (motionEvent.getAction() == 1) {
                    long elapsed = SystemClock.uptimeMillis() - tapTracker.lastTapStartTime;
                    // A gap that is negative or over 300 ms clears tapInProgress before onTap
                    // runs. Example: UPs at 1000 and 1250 ms give 250 and keep it true; a next UP
                    // at 1700 ms gives 450 and clears it.
                    if (elapsed < 0 || elapsed > 300) {
                        tapTracker.tapInProgress = false;
                    }
                    tapTracker.onTap();
                    tapTracker.tapInProgress = true;
                    // The time is taken after onTap returns, so the 300 ms window starts when the
                    // previous tap's handling ends.
                    tapTracker.lastTapStartTime = SystemClock.uptimeMillis();
                }
                return false;
            case 5:
                CafeHomeView cafeHomeView = (CafeHomeView) obj;
                int i4 = CafeHomeView.$stable;
                // Holding the view pauses auto-slide. DOWN removes every pending callback and
                // message (null token), and UP schedules the slide again.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    cafeHomeView.handler.removeCallbacksAndMessages(null);
                } else if (motionEvent != null && motionEvent.getAction() == 1) {
                    cafeHomeView.scheduleBannerSlide();
                }
                return false;
            case 6:
                CafeHomeHeaderView cafeHomeHeaderView = (CafeHomeHeaderView) obj;
                int i5 = CafeHomeHeaderView.$stable;
                // Same pause-and-resume as case 5, applied to the header's auto-slide.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    cafeHomeHeaderView.mainHandler.removeCallbacksAndMessages(null);
                } else if (motionEvent != null && motionEvent.getAction() == 1) {
                    cafeHomeHeaderView.scheduleAutoSlide();
                }
                return false;
            case 7:
                SearchHeaderView searchHeaderView = (SearchHeaderView) obj;
                SearchHeaderView.Companion companion = SearchHeaderView.Companion;
                motionEvent.getClass();
                // On UP, shows the cursor and tells the controller to leave the result state.
                // presenter must be a SearchResultController, or the cast throws.
                if (motionEvent.getAction() == 1) {
                    searchHeaderView.binding.etSearchInput.setCursorVisible(true);
                    ((SearchResultController) searchHeaderView.presenter).displayStateSearchResult(false);
                }
                return false;
            case 8:
                SearchResultLayout searchResultLayout = (SearchResultLayout) obj;
                int i7 = SearchResultLayout.$stable;
                // CANCEL triggers the check too, so an interrupted gesture still forces the header
                // expand check.
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    ((SearchResultController) searchResultLayout.resultListener).checkHeaderViewExpandForce();
                }
                return false;
            case 9:
                SearchView searchView = (SearchView) obj;
                int i6 = SearchView.G0;
                if (searchView.a()) {
                    searchView.k0.clearFocus();
                }
                return false;
            case 10:
                ItemImageViewerThumbnailBinding itemImageViewerThumbnailBinding = ((ImageOverlayHolder) obj).binding;
                ImageOverlayHolder.Companion companion2 = ImageOverlayHolder.Companion;
                int action2 = motionEvent.getAction();
                // DOWN applies the color filter. UP or MOVE resets it with color 0.
                if (action2 == 0) {
                    itemImageViewerThumbnailBinding.ivImage.setColorFilter(2130706432, PorterDuff.Mode.SRC_OVER);
                } else if (action2 == 1 || action2 == 2) {
                    itemImageViewerThumbnailBinding.ivImage.setColorFilter(0, PorterDuff.Mode.SRC_OVER);
                }
                return false;
            case 11:
                return com.naver.gfpsdk.internal.mediation.nda.w1.a((com.naver.gfpsdk.internal.mediation.nda.w1) obj, view, motionEvent);
            // Any kind other than 0 to 11 lands here.
            default:
                return com.naver.gfpsdk.internal.mediation.nda.x1.a((com.naver.gfpsdk.internal.mediation.nda.x1) obj, view, motionEvent);
        }
    }
}
