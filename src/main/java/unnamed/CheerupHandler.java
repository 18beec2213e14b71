/*
 * A Handler bound to the given Looper that, on any message, tells the cheer-up widget to finish
 * its cheer-up, whatever the message's what code or payload is.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

public final class CheerupHandler extends Handler {
    public final CheerupWidgetView widget;

    public CheerupHandler(CheerupWidgetView cheerupWidgetView, Looper looper) {
        super(looper);
        this.widget = cheerupWidgetView;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        int chargedAmount = CheerupWidgetView.chargedAmount;
        this.widget.finishCheerup();
    }
}
