/*
 * Builds an AdSession from eight injected providers each time provide() is called. Each field is
 * cast to a specific provider type and asked for one value. ExecutorProvider.provideUiq() supplies
 * one more constructor argument that comes from no field. create is the static entry point and
 * maps its arguments onto the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory2 implements ObjectProvider {
    /**
     * Stored as the common CompositeResponse type; the concrete type each field must have is set
     * only by the casts in provide().
     */
    public final CompositeResponse sessionProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse storageProvider;
    public final CompositeResponse dataProvider;
    public final CompositeResponse cacheProvider;
    public final CompositeResponse policyProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse uploadProvider;

    public SessionFactory2(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8) {
        this.sessionProvider = compositeResponse;
        this.configProvider = compositeResponse2;
        this.storageProvider = compositeResponse3;
        this.dataProvider = compositeResponse4;
        this.cacheProvider = compositeResponse5;
        this.policyProvider = compositeResponse6;
        this.executorProvider = compositeResponse7;
        this.uploadProvider = compositeResponse8;
    }

    // The eighth provider is not used.
    public static SessionFactory2 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8, CompositeResponse compositeResponse9) {
        // Arguments one to seven fill the first seven fields in order, and the ninth becomes
        // uploadProvider.
        return new SessionFactory2(compositeResponse, compositeResponse2, compositeResponse3, compositeResponse4, compositeResponse5, compositeResponse6, compositeResponse7, compositeResponse9);
    }

    @Override
    public final AdSession provide() {
        // Values are fetched left to right in AdSession's argument order. A provider of the wrong
        // type fails here with ClassCastException, not at construction.
        return new AdSession(((HspSupplier) this.sessionProvider).provide(), ((PageProvider) this.configProvider).getPage(), (AdConfig4) this.storageProvider.provide(), ((RunProvider) this.dataProvider).get(), (AdCache) this.cacheProvider.provide(), (AdPolicy) this.policyProvider.provide(), (Executor) this.executorProvider.provide(), ExecutorProvider.provideUiq(), (SyncedHolder) this.uploadProvider.provide());
    }
}
