/*
 * Ad request handler that turns ad parameters into a result future. execute fills the shared
 * RequestInfoBuilder and builds a request component from the service settings' component builder,
 * using that request info, the session module and the data holder. It then asks the component's
 * loader to load its default request.
 */
package unnamed;

import android.os.Bundle;

public final class RequestHandler2 extends AdRequestHandler {
    public final ServiceSettings requestHandlerFactory;
    public final RequestInfoBuilder requestBuilder;
    public final DataHolder configProvider;
    public final SessionModule sessionProvider;
    public final CallbackFactory callbackFactory;
    public final MetricsSource metricsProvider;

    public RequestHandler2(ServiceSettings serviceSettings, RequestInfoBuilder requestInfoBuilder, DataHolder dataHolder, SessionModule sessionModule, CallbackFactory callbackFactory, MetricsSource metricsSource) {
        this.requestHandlerFactory = serviceSettings;
        this.requestBuilder = requestInfoBuilder;
        this.configProvider = dataHolder;
        this.sessionProvider = sessionModule;
        this.callbackFactory = callbackFactory;
        this.metricsProvider = metricsSource;
    }

    @Override
    public final ResultFuture execute(AdParams adParams, Bundle bundle, AdConfig config, AdRequest4 request) {
        // The same builder instance is used by every call to execute, so each call writes into
        // shared builder state before building.
        RequestInfoBuilder builder = this.requestBuilder;
        builder.setAdParams(adParams);
        builder.setExtras(bundle);
        builder.setCallbacks(new RequestCallbackHolder(request, config, callbackFactory));
        // The metrics provider is attached only when the settings flag reads true; a null flag
        // value would throw when unboxed.
        if (((Boolean) SettingsProvider.getFlags().readFlag(AdSettings.METRICS_PROVIDER_FLAG)).booleanValue()) {
            builder.setMetricsProvider(metricsProvider);
        }
        RequestComponentBuilder componentBuilder = this.requestHandlerFactory.requestComponentBuilder();
        // The request info is built before it is handed to the component builder, so it reflects
        // every setter called above.
        RequestInfo requestInfo = builder.build();
        // The component builder must be a RequestComponentBuilderImpl, or the cast throws.
        RequestComponentBuilderImpl componentBuilderImpl = (RequestComponentBuilderImpl) componentBuilder;
        componentBuilderImpl.setRequestInfo(requestInfo);
        componentBuilderImpl.setModule(sessionProvider);
        componentBuilderImpl.setDataHolder(configProvider);
        RequestLoader loader = componentBuilderImpl.build().loader();
        return loader.load(loader.defaultRequest());
    }
}
