/*
 * Routes touches from several kinds of views through one listener class. The constructor stores a
 * target and a kind number, and onTouch casts the target by kind and runs that view's press and
 * release handling. Kind 0 returns true for DOWN, UP and CANCEL, so the listener keeps the touch.
 * Kinds 2, 5, 6 and 10 always return false, so the view's own touch and click handling still runs
 * after them.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.log.Logger;

// Shared touch listener; kind selects which target's handling runs.
public final class EntranceClickHandler implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; the target passed with it must be of the type that branch casts
     * to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public EntranceClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0, CheerupWidgetView: a press swaps the white heart for the pink one and
                // starts a repeating CheerupTimerTask; release or cancel stops it and hides the
                // counter.
                CheerupWidgetView cheerupWidgetView = (CheerupWidgetView) obj;
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    Logger.i("CheerupWidget", "ACTION_DOWN");
                    cheerupWidgetView.tap();
                    cheerupWidgetView.counterVisible = true;
                    cheerupWidgetView.heartWhiteView.setVisibility(View.GONE);
                    cheerupWidgetView.heartPinkView.setVisibility(View.VISIBLE);
                    if (!cheerupWidgetView.cheerupPending) {
                        // The button background is only replaced while no cheer-up is pending.
                        cheerupWidgetView.cheerupButton.setBackground(cheerupWidgetView.getContext().getResources().getDrawable(R.drawable.shape_oval_solid_iconlywhite));
                    }
                    // A new Timer is made on each press, because a cancelled Timer cannot be
                    // scheduled again; delay 0 and period 200 mean the task runs at once and then
                    // every 200 ms.
                    cheerupWidgetView.fadeTimer = new Timer();
                    cheerupWidgetView.fadeTimer.schedule(new CheerupTimerTask(cheerupWidgetView), 0, 200);
                } else if (action == MotionEvent.ACTION_UP) {
                    Logger.i("CheerupWidget", "ACTION_UP");
                    // cancel stops all later runs; a run that has already started still finishes.
                    cheerupWidgetView.fadeTimer.cancel();
                    cheerupWidgetView.counterVisible = false;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    Logger.i("CheerupWidget", "ACTION_CANCLE");
                    cheerupWidgetView.fadeTimer.cancel();
                    cheerupWidgetView.counterVisible = false;
                } else {
                    // Other actions, such as MOVE, return false so the view handles them itself.
                    z = false;
                }
                return z;
            case 1:
                throw new IllegalStateException("kind 1: needs SearchBarView (its binding's etSearchQuery), which exists nowhere");
            case 2:
                // Kind 2: any touch action resets the fragment's target sequence to 0, and the
                // touch still goes on to the view.
                CommentsFragment commentsFragment = (CommentsFragment) obj;
                commentsFragment.setTargetSeq(0);
                return false;
            case 3:
                throw new IllegalStateException("kind 3: needs ViewTouchHandler.handleTouch, which exists nowhere");
            case 4:
                // A gap that is negative or over 300 ms clears tapInProgress before onTap runs.
                throw new IllegalStateException("kind 4: needs TapTracker (lastTapStartTime, tapInProgress, onTap), which exists nowhere");
            case 5:
                // Kind 5: a finger down pauses the banner auto-slide and lifting it schedules the
                // next slide; a null event or any other action leaves the slide as it is.
                CafeHomeView cafeHomeView = (CafeHomeView) obj;
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cafeHomeView.stopAutoSlide();
                } else if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    cafeHomeView.scheduleBannerSlide();
                }
                return false;
            case 6:
                // Kind 6 follows the same down and up pattern as kind 5, for the header view.
                CafeHomeHeaderView cafeHomeHeaderView = (CafeHomeHeaderView) obj;
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // onPause only drops the header's pending slides (its stopAutoSlide is private).
                    cafeHomeHeaderView.onPause();
                } else if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    cafeHomeHeaderView.scheduleAutoSlide();
                }
                return false;
            case 7:
                // On UP, shows the cursor and tells the controller to leave the result state.
                throw new IllegalStateException("kind 7: needs SearchHeaderView (its binding's etSearchInput and presenter), which exists nowhere");
            case 8:
                throw new IllegalStateException("kind 8: needs SearchResultLayout (its resultListener), out of the build: it does not compile (ArticleListAdapter, PowercontentsAdvertisementLayout exist nowhere)");
            case 9:
                throw new IllegalStateException("kind 9: needs Material's package-private SearchView.isAdjustNothingSoftInputMode");
            case 10: {
                // The image viewer's thumbnail (ThumbnailViewHolder): a press darkens the image,
                // release or move clears it.
                ItemImageViewerThumbnailBinding thumbnailBinding = ((net.daum.android.cafe.activity.image.ThumbnailViewHolder) this.target).getBinding();
                int thumbnailAction = motionEvent.getAction();
                if (thumbnailAction == MotionEvent.ACTION_DOWN) {
                    // 0x7F000000 is black at alpha 0x7F, about half opacity; SRC_OVER draws it
                    // over the image, which darkens it.
                    thumbnailBinding.ivImage.setColorFilter(0x7F000000, android.graphics.PorterDuff.Mode.SRC_OVER);
                } else if (thumbnailAction == MotionEvent.ACTION_UP || thumbnailAction == MotionEvent.ACTION_MOVE) {
                    // Color 0 is fully transparent, so SRC_OVER leaves the image as it is, which
                    // removes the darkening.
                    thumbnailBinding.ivImage.setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_OVER);
                }
                return false;
            }
            case 11:
                throw new IllegalStateException("kind 11: needs the naver gfp SDK's internal com.naver.gfpsdk.internal.mediation.nda.w1, which the sources lack");
            default:
                throw new IllegalStateException("kind " + i + ": needs the naver gfp SDK's internal com.naver.gfpsdk.internal.mediation.nda.x1, which the sources lack");
        }
    }
}
