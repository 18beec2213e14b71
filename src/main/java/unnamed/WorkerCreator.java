/*
 * Worker factory interface that narrows create to return a WorkerResult built from a context and
 * worker parameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerCreator extends WorkerFactoryBase {
    @Override // unnamed.WorkerFactoryBase
    WorkerResult create(Context context, WorkerParameters workerParameters);
}
