package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import net.daum.android.cafe.appwidget.trend.TrendWorker;

public final class TrendWorkerFactory implements WorkerAssistedFactory {
    public final WorkerComponent provider;

    @Override
    public TrendWorker create(Context context, WorkerParameters parameters) {
        // Touches the module only so a null module fails here; a new client and API are built for
        // every worker.
        this.provider.module.getClass();
        HomeApi homeApi = HomeApiFactory.provideHomeApi(CafeHomeClientModule.provideCafeHomeClient());
        return new TrendWorker(context, parameters, homeApi);
    }

    public TrendWorkerFactory(WorkerComponent provider) {
        this.provider = provider;
    }
}
