/*
 * Holds the shared collaborators of an ad controller, copied once from a holder config and exposed
 * through getters. start() notifies the event handler and then registers the controller, reset()
 * completes the listener with null, and destroy() passes on to the lifecycle handler.
 * trackImpressions() reports the response's impressions through the tracker, but only while
 * tracking is switched on in the global settings.
 */
package unnamed;

import java.util.List;

public abstract class BaseAdController implements AdComponent {
    public final Linkable storage;
    public final AdResponseConfig responseConfig;
    public final CompletionListener listener;
    public final SetEventHandler eventHandler;
    public final AdResponse reporter;
    public final AdRequest4 requestInfo;
    public final ConfigHolder configHolder;
    public final ControllerRegistry registry;
    public final AdLifecycleHandler lifecycleHandler;
    public final EventLogger eventLogger;
    public final ImpressionTracker impressionTracker;

    public void start() {
        // The handler runs before register, so the controller is not yet in the registry when it
        // is notified.
        this.eventHandler.onSetEvent();
        this.registry.register(this);
    }

    public void reset() {
        // Completion is signalled with no result object.
        this.listener.onCompleted(null);
    }

    public final CompletionListener getListener() {
        return this.listener;
    }

    public final AdRequest4 getRequestInfo() {
        return this.requestInfo;
    }

    public final AdResponse getReporter() {
        return this.reporter;
    }

    public final ConfigBuilder4 getProvider() {
        return this.configHolder.getConfigBuilder();
    }

    public final Linkable getStorage() {
        return this.storage;
    }

    public final boolean isEnabled() {
        return this.responseConfig.enabled;
    }

    public final EventLogger getEventLogger() {
        return this.eventLogger;
    }

    public final void trackImpressions() {
        List<AdImpression> list = this.responseConfig.impressions;
        // Nothing is tracked when the impression list is null or empty, the tracker is null, or
        // the impressionTrackingEnabled setting is false. The setting is read again on every call.
        if (list != null && !list.isEmpty() && this.impressionTracker != null && ((Boolean) SettingsProvider.getInstance().getValue(AdSettings.impressionTrackingEnabled)).booleanValue()) {
            for (AdImpression adImpression : list) {
                int[] eventTypes = adImpression.eventTypes;
                int length = eventTypes.length;
                int i = 0;
                // Report each impression once if any of its event types is 1
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (eventTypes[i] == 1) {
                        this.impressionTracker.track(adImpression.identifier, 1, ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
                        // Breaking here means an impression whose types are {1, 3, 1} is reported
                        // once, not twice, with the current time taken from the config provider's
                        // clock.
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    @Override
    public final void destroy() {
        this.lifecycleHandler.onDestroy();
    }

    /**
     * Each field is copied as-is and none is null-checked here, although trackImpressions does
     * tolerate a null tracker.
     */
    public BaseAdController(AdBaseHolderConfig adBaseHolderConfig) {
        this.storage = adBaseHolderConfig.storage;
        this.responseConfig = adBaseHolderConfig.responseConfig;
        this.listener = adBaseHolderConfig.listener;
        this.eventHandler = adBaseHolderConfig.eventHandler;
        this.reporter = adBaseHolderConfig.reporter;
        this.requestInfo = adBaseHolderConfig.requestInfo;
        this.configHolder = adBaseHolderConfig.configHolder;
        this.registry = adBaseHolderConfig.registry;
        this.lifecycleHandler = adBaseHolderConfig.lifecycleHandler;
        this.eventLogger = adBaseHolderConfig.eventLogger;
        this.impressionTracker = adBaseHolderConfig.impressionTracker;
    }
}
