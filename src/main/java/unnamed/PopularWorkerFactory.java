/*
 * Assisted factory for a PopularWorker that passes the context and worker parameters through. Each
 * create call fetches the repository from the component's provider again, so whether workers share
 * one repository depends on that provider's scope.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import net.daum.android.cafe.appwidget.popular.PopularWorker;

public final class PopularWorkerFactory implements WorkerAssistedFactory<PopularWorker> {
    public final ServiceFactory12 dependencies;

    public PopularWorkerFactory(ServiceFactory12 workerDependencies) {
        this.dependencies = workerDependencies;
    }

    @Override
    public PopularWorker create(Context context, WorkerParameters workerParameters) {
        return new PopularWorker(context, workerParameters, (PopularRepository)this.dependencies.component.popularRepositoryProvider.get());
    }
}
