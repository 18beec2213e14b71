/*
 * Contract for building a WorkerResult from an app Context and WorkerParameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerFactoryBase {
    WorkerResult create(Context appContext, WorkerParameters workerParameters);
}
