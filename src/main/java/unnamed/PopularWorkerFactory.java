package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import net.daum.android.cafe.appwidget.popular.PopularWorker;

public final class PopularWorkerFactory implements WorkerCreator {
    public final WorkerDependencies dependencies;

    public PopularWorkerFactory(WorkerDependencies workerDependencies) {
        this.dependencies = workerDependencies;
    }

    @Override
    public PopularWorker create(Context context, WorkerParameters workerParameters) {
        return new PopularWorker(context, workerParameters, (PopularRepository)this.dependencies.component.popularRepositoryProvider.get());
    }
}
