package unnamed;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

/**
 * The cheer-up widget's delayed steps; {@code kind} picks the step: 1 counts the tap that asked for a
 * charge, 2 ends the cheer-up a second after the last tap. Kinds 0 and 3 are the end of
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
                // is over, so every flag and counter goes back to idle.
                widget.resetState();
                break;
            case 1:
                // Posted 200 ms after onSuccessCharge: the tap that asked for the charge is counted.
                widget.tap();
                break;
            case 2:
                // The widget's own cheerupRunnable, posted by each tap: a second after the last tap the
                // cheer-up ends and its hearts are reported.
                widget.finishCheerup();
                break;
            case 3:
                // 1300 ms after the count bubble shows, the bubble fades out (terminateCheerup has no
                // other caller).
                widget.terminateCheerup();
                break;
            default:
                throw new IllegalArgumentException("no such kind: " + kind);
        }
    }
}
