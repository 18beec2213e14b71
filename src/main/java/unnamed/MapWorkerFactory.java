/*
 * Worker factory that looks up a provider by the string argument in an injected map and asks the
 * provider's AbsWorkerCreator to build the worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

public final class MapWorkerFactory extends wij {
    public final Map workerProviders;

    public MapWorkerFactory(Map map) {
        this.workerProviders = map;
    }

    @Override
    public jw9 createWorker(Context context, String str, WorkerParameters workerParameters) {
        n1e provider = (n1e) this.workerProviders.get(str);
        if (provider == null) {
            // An unknown key returns null rather than throwing.
            return null;
        }
        // provider.get() is called on every request, and its result must be an AbsWorkerCreator or
        // this cast fails.
        return ((AbsWorkerCreator) provider.get()).create(context, workerParameters);
    }
}
