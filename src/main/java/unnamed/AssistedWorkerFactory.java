/*
 * Builds VisitLogSendWorker instances for WorkManager from the component reached through provider,
 * passing WorkManager's context and parameters straight through.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import net.daum.android.cafe.db.history.visit.VisitLogSendWorker;
import net.daum.android.cafe.v5.data.local.CafeDataStore;

/**
 * Makes VisitLogSendWorker for HiltWorkerFactory, with the application's visit log repository and
 * data store.
 */
public final class AssistedWorkerFactory implements WorkerAssistedFactory<VisitLogSendWorker> {
    public final ServiceFactory12 provider;

    public AssistedWorkerFactory(ServiceFactory12 provider) {
        this.provider = provider;
    }

    @Override
    public VisitLogSendWorker create(Context context, WorkerParameters parameters) {
        AppComponentImpl component = this.provider.component;
        // Both dependencies are fetched from the component's providers on each create call, so
        // every worker gets whatever those providers hand out at that moment.
        return new VisitLogSendWorker(context, parameters, (VisitLogSender) component.visitLogClearRepository.get(), (CafeDataStore) component.mainTabDataStore.get());
    }
}
