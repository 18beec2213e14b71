/*
 * A timer task that asks a CheerupWidgetView's UI handler to handle message 1 once at least one
 * second has passed since the view's lastTickTime.
 */
package unnamed;

import java.util.TimerTask;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

public final class CheerupTimerTask extends TimerTask {
    public final CheerupWidgetView view;

    public CheerupTimerTask(CheerupWidgetView cheerupWidgetView) {
        this.view = cheerupWidgetView;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        CheerupWidgetView cheerupWidgetView = this.view;
        // This task does not update lastTickTime itself. For example, with lastTickTime at 5000,
        // every run from 6000 on sends a message until the view moves that time forward.
        if (currentTimeMillis >= cheerupWidgetView.lastTickTime + 1000) {
            cheerupWidgetView.uiHandler.obtainMessage(1).sendToTarget();
        }
    }
}
