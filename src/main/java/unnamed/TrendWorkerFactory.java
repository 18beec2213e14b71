package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import net.daum.android.cafe.appwidget.trend.TrendWorker;

public final class TrendWorkerFactory implements WorkerAssistedFactory<TrendWorker> {
    public final ServiceFactory12 provider;

    @Override
    public TrendWorker create(Context context, WorkerParameters parameters) {
        // Touches the component only so a null one fails here; a new client and API are built for
        // every worker.
        this.provider.component.getClass();
        HomeApi homeApi = HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient());
        return new TrendWorker(context, parameters, homeApi);
    }

    public TrendWorkerFactory(ServiceFactory12 provider) {
        this.provider = provider;
    }
}
