/*
 * Static factory that builds a RewardAd by passing its twelve arguments straight to the RewardAd
 * constructor in the same order.
 */
package unnamed;

import android.content.Context;

public abstract class RuntimeFactory implements ObjectProvider {

    /**
     * Each call creates a new instance; no argument is checked here.
     */
    public static RewardAd createRuntime(AdBaseHolderConfig holderConfig, Context context, AdSignalsHost signalsHost, AdMetadata metadata, AdRequestParams requestParams, AdLoadTimeoutListener loadTimeoutListener, AdStateHolder stateHolder, AdLifecycle lifecycle, AdConfig config, ClientConnector clientConnector, AdRequestContext requestContext, AdDataSource dataSource) {
        return new RewardAd(holderConfig, context, signalsHost, metadata, requestParams, loadTimeoutListener, stateHolder, lifecycle, config, clientConnector, requestContext, dataSource);
    }
}
