/*
 * Checks whether an ad config response can be custom-rendered and, if so, builds an asynchronous
 * result that hands the ad HTML to a render task. verify is the gate, and createResult relies on
 * it having passed because it reads htmlResponse and its fields without checks. createResult
 * passes one BundleSender and one CallbackRegistry to both the CustomRenderCallback and the task
 * chain, so render signals and bundle data go through those shared objects. The RenderTask runs on
 * requestExecutor and is tagged with the custom-render SYN and ACK codes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqc;

import java.util.Objects;

public final class CustomRenderHandler implements ResponseVerifier {
    public final CloseableExecutorService requestExecutor;
    public final CustomRenderedAdListener signalConfig;
    public final SignalFactory signalFactory;
    public final TaskScheduler2 taskScheduler;


    public CustomRenderHandler(
            TaskScheduler2 taskScheduler,
            CloseableExecutorService requestExecutor,
            CustomRenderedAdListener signalConfig,
            SignalFactory signalFactory
    ) {
        this.taskScheduler = taskScheduler;
        this.requestExecutor = requestExecutor;
        this.signalConfig = signalConfig;
        this.signalFactory = signalFactory;
    }

    @Override
    public final boolean verify(AdRequest4 request, AdConfigData configResponse) {
        boolean z = false;
        // True only when a listener is configured and both htmlResponse and its adHtml are
        // non-null; adBaseUrl is not checked, so it may still be null.
        if (!(this.signalConfig == null || configResponse.htmlResponse == null || configResponse.htmlResponse.adHtml == null)) {
            z = true;
        }
        return z;
    }

    @Override
    public final ResultFuture createResult(AdRequest4 request, AdConfigData configResponse) {
        BundleSender bundleSender = new BundleSender();
        CallbackRegistry signalRegistry = new CallbackRegistry();
        // The callback gets the same registry it is stored in, together with the bundle sender
        // that is later given to the chain builder.
        signalRegistry.setCallback(new CustomRenderCallback(
                this,
                bundleSender,
                request,
                configResponse,
                signalRegistry
        ));
        AdHtmlResponse renderableResponse = configResponse.htmlResponse;
        RenderRequest renderRequest = new RenderRequest(
                signalRegistry,
                renderableResponse.adBaseUrl,
                renderableResponse.adHtml
        );
        TaskScheduler2 taskScheduler = this.taskScheduler;
        // Throws NullPointerException before any chain is built if no scheduler was supplied.
        Objects.requireNonNull(taskScheduler);
        return TaskChainBuilder.create(
                new RenderTask(this, renderRequest),
                requestExecutor,
                zzfqc.CUSTOM_RENDER_SYN,
                taskScheduler
        )
                .withAck(zzfqc.CUSTOM_RENDER_ACK)
                .withBundleSender(bundleSender)
                .build();
    }
}
