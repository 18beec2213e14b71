/*
 * Builds a new ProvidedService on each get from six stored providers plus an executor, dispatcher
 * and policy made fresh in the call. The factory keeps no instance, so every get returns a
 * separate service with its own executor. create takes nine providers but keeps only six; the
 * executor, dispatcher and policy never come from the providers passed in.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;

public final class ServiceFactory8 implements ObjectProvider {

    public final Provider4 contextProvider;
    public final Provider4 storeProvider;
    public final Provider4 configProvider;
    public final Provider4 dequeProvider;
    public final Provider4 serviceProvider;
    public final Provider4 sessionProvider;

    public ServiceFactory8(Provider4 contextProvider, Provider4 storeProvider, Provider4 configProvider, Provider4 dequeProvider, Provider4 serviceProvider, Provider4 sessionProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.dequeProvider = dequeProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

        public static ServiceFactory8 create(Provider4 contextProvider, Provider4 scopeProvider, Provider4 dispatcherProvider, Provider4 storeProvider, Provider4 configProvider, Provider4 dequeProvider, Provider4 policyProvider, Provider4 serviceProvider, Provider4 sessionProvider) {
            return new ServiceFactory8(contextProvider, storeProvider, configProvider, dequeProvider, serviceProvider, sessionProvider);
        }

        @Override
        public final Object get() {
            Context context = ((ContextProvider3) contextProvider).getContext();
            CloseableExecutorService scope = ExecutorProvider.createExecutor();
            Dispatcher dispatcher = DispatcherFactory.create();
            // The mapper comes from storeProvider and the store from configProvider; each cast
            // throws ClassCastException if a provider of another type was passed.
            MapperComponent objectMapper = ((FactoryProvider) storeProvider).get();
            Store store =  ((StoreProvider) (configProvider)).get();
            ArrayDeque config = (ArrayDeque) dequeProvider.get();
            Policy policy = PolicyFactory.create();
            ConfigProvider service = (ConfigProvider) serviceProvider.get();
            Session session = (Session) sessionProvider.get();
            // Arguments go in ProvidedService's constructor order.
            return new ProvidedService(context, scope, dispatcher, objectMapper, store, config, policy, service,session);
        }
}
