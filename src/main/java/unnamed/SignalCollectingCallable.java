/*
 * Collects signals into a string. Each call uses a fresh map: a collection task is registered on
 * the collector's registry, the signals are gathered into a string, and the map is emptied.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzavn;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SignalCollectingCallable implements Callable {
    public final SignalCollector3 collector;
    public final Context context;

    public SignalCollectingCallable(SignalCollector3 signalCollector3, Context context) {
        this.collector = signalCollector3;
        this.context = context;
    }

    @Override
    public final Object call() throws zzavj, zzavn {
        // A new map per call keeps concurrent or repeated calls from sharing entries.
        HashMap signals = new HashMap();
        SignalCollectionTask task = new SignalCollectionTask(this.collector, signals, this.context);
        SignalCollector3 signalCollector3 = this.collector;
        // The task holds the same map that collectSignals reads, and it is registered before
        // collection starts. The exceptions declared by call propagate unchanged.
        signalCollector3.signalRegistry.zzf(20106, task);
        String s = signalCollector3.collectSignals(signals);
        // The map is cleared only after the string is built, so the returned string is unaffected.
        signals.clear();
        return s;
    }
}
