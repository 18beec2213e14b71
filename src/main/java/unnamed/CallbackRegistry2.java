/*
 * Keeps two groups of callbacks, each ordered by integer key, and runs them against a target.
 * dispatch runs the edit callbacks first, in ascending key order, and any of them can roll the
 * target back. It then runs the create callbacks, whose results are read but not acted on. Both
 * groups receive the same prr wrapper around the target.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry2 {
    public final TreeMap editCallbacks = new TreeMap();
    public final TreeMap createCallbacks = new TreeMap();

    public final void register(String name, int index, v0l callback, String type) {
        TreeMap treeMap;
        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            treeMap = this.editCallbacks;
        } else {
            // Any type other than create or edit is logged and the callback is dropped.
            rte.d("Unknown callback type: ".concat(String.valueOf(type)));
            return;
        }
        // A taken key does not overwrite. The callback goes after the current highest key instead,
        // e.g. existing keys {1, 5} and index 1 store it under 6.
        if (treeMap.containsKey(Integer.valueOf(index))) {
            index = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(Integer.valueOf(index), callback);
    }

    public final void dispatch(vrp evalContext, tek target) {
        prr wrapped = new prr(target);
        TreeMap treeMap = this.editCallbacks;
        for (Integer key : (Set<Integer>) treeMap.keySet()) {
            // The state is cloned before each edit callback, so a rollback undoes only that one
            // callback's changes.
            lck snapshot = target.zzc().clone();
            z1l result = ((v0l) treeMap.get(key)).zza(evalContext, Collections.singletonList(wrapped));
            int status = -1;
            if (result instanceof drk) {
                status = ffq.zzg(result.zzd());
            }
            // A status of 2, or a result that is not a drk (status stays -1), restores the
            // snapshot.
            if (status == 2 || status == -1) {
                target.zzd(snapshot);
            }
        }
        TreeMap treeMap2 = this.createCallbacks;
        for (Integer key : (Set<Integer>) treeMap2.keySet()) {
            z1l result = ((v0l) treeMap2.get(key)).zza(evalContext, Collections.singletonList(wrapped));
            if (result instanceof drk) {
                ffq.zzg(result.zzd());
            }
        }
    }
}
