package unnamed;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

/**
 * The cheer-up widget's delayed steps; {@code kind} picks the step. Kinds 0 and 3 are the end of
 * the count-bubble chain (finishCheerup -> CheerupAnimationListener -> DispatchRunnable5 kind 1).
 */
public final class CheerupViewRunnable implements Runnable {
    public final CheerupWidgetView widget;
    public final int kind;

    public CheerupViewRunnable(CheerupWidgetView widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Posted by terminateCheerup 300 ms after the bubble's 250 ms fade-out: the cheer-up
                // is over, so every flag and counter goes back to idle. (Read from the chain; the
                // original step's body is lost.)
                widget.resetState();
                break;
            case 1:
                // Posted 200 ms after onSuccessCharge, which nothing in the app calls; what the step
                // did cannot be read from the code.
                throw new IllegalStateException("kind 1: the step after a charge is not used by this app");
            case 2:
                // The widget's own cheerupRunnable field; nothing posts it and what it did cannot be
                // read from the code.
                throw new IllegalStateException("kind 2: the widget's cheerupRunnable is not used by this app");
            case 3:
                // 1300 ms after the count bubble shows, the bubble fades out (terminateCheerup has no
                // other caller).
                widget.terminateCheerup();
                break;
            default:
                throw new IllegalStateException("kind " + kind + ": not used by this app");
        }
    }
}
