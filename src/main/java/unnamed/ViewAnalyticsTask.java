/*
 * Runnable that fills the given map in place. It first copies the collector's signals and common
 * signals into the map, then sets the entries f, ctx, view, act and bds. Because those entries are
 * put last, they overwrite any signal with the same key.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ViewAnalyticsTask implements Runnable {
    public final Context context;
    public final String dataString;
    public final HashMap params;
    public final SignalCollector3 collector;
    public final View view;

    public ViewAnalyticsTask(SignalCollector3 signalCollector3, HashMap map, Context context, View view, String str) {
        this.collector = signalCollector3;
        this.params = map;
        this.context = context;
        this.view = view;
        this.dataString = str;
    }

    @Override
    public final void run() {
        SignalCollector3 signalCollector3 = this.collector;
        Map signals = signalCollector3.signalSource.getSignals();
        HashMap map = this.params;
        map.putAll(signals);
        signalCollector3.addCommonSignals(map);
        map.put("f", "c");
        map.put("ctx", this.context);
        map.put("view", this.view);
        // The act key is kept in the map but maps to null.
        map.put("act", null);
        map.put("bds", this.dataString);
    }
}
