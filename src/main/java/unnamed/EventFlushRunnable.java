/*
 * Replays a list of event objects against the values stored in an owner object. run first calls
 * zzg on the owner. Only on API level 30 or above does it read a SparseArray keyed by each event's
 * zzc. It adds to owner.k() every event whose key is missing or whose stored Long is below the
 * event's zzb, then calls zzy. On lower API levels nothing after zzg runs.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class EventFlushRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.c owner;
    public final List pendingEvents;

    public EventFlushRunnable(com.google.android.gms.measurement.internal.c owner, List pendingEvents) {
        this.owner = owner;
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.c ownerValue = owner;
        ownerValue.zzg();

        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray storedValues = ownerValue.a.zzd().f();
            List<zzoh> list = (List<zzoh>) pendingEvents;
            for (zzoh eventObject : list) {
                int eventId = eventObject.zzc;
                // The comparison is strict, so an event whose zzb equals the stored value is not
                // added.
                if (!storedValues.contains(eventId) || ((Long) storedValues.get(eventId)).longValue() < eventObject.zzb) {
                    ownerValue.k().add(eventObject);
                }
            }
            ownerValue.zzy();
        }
    }
}
