/*
 * Collects a signal string in a callable. Before collecting, it registers a launch task with the
 * collector's task monitor under key 20106.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzavn;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SignalCollectorCallable implements Callable {
    public final Activity activity;
    public final SignalCollector3 collector;
    public final Context context;
    public final View view;

    public SignalCollectorCallable(SignalCollector3 signalCollector3, Context context2, View view2, Activity activity2) {
        this.collector = signalCollector3;
        this.context = context2;
        this.view = view2;
        this.activity = activity2;
    }

    @Override
    public final Object call() throws zzavj, zzavn {
        // A fresh map per call keeps concurrent calls apart.
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        SignalCollector3 signalCollector3 = this.collector;
        // The task and collectSignals share this same map instance.
        ActionLaunchTask actionLaunchTask = new ActionLaunchTask(signalCollector3, hashMap, this.context, this.view, this.activity);
        signalCollector3.taskMonitor.register(20106, actionLaunchTask);
        String s = signalCollector3.collectSignals(hashMap);
        // The map is cleared after the string is built, so the registered task sees it empty from
        // then on.
        hashMap.clear();
        return s;
    }
}
