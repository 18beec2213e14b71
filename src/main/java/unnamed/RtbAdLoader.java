/*
 * Starts signal collection for one RTB ad unit and returns a BundleSender that the signal callback
 * completes. The adapter comes from the context's store or its factory, depending on preferSync
 * and a setting, and a missing adapter takes the fail path. Otherwise a timeout may be scheduled,
 * and signals are collected on the executor, collected directly on the adapter, or skipped through
 * finish.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RtbAdLoader implements ResultSupplier {
    public final String adUnitId;
    public final List bundleList;
    public final Bundle extras;
    public final RtbRequestContext requestContext;
    public final boolean useNewFlow;
    public final boolean preferSync;

    public RtbAdLoader(RtbRequestContext requestContext, String adUnitId, List bundleList, Bundle extras, boolean useNewFlow, boolean preferSync) {
        this.requestContext = requestContext;
        this.adUnitId = adUnitId;
        this.bundleList = bundleList;
        this.extras = extras;
        this.useNewFlow = useNewFlow;
        this.preferSync = preferSync;
    }

    @Override
    public final ResultFuture fetch() {
        RtbAdapter adapter;
        BundleSender bundleSender = new BundleSender();
        RtbRequestContext requestContext = this.requestContext;
        String adUnitId = this.adUnitId;
        // The store path is used only when preferSync is set and the RTB_NEW_FLOW setting is off,
        // and the adapter is registered before it is created.
        if (this.preferSync && !((Boolean) SettingsProvider.getInstance().get(AdSettings.RTB_NEW_FLOW)).booleanValue()) {
            requestContext.store.register(adUnitId);
            adapter = requestContext.store.create(adUnitId);
        } else {
            try {
                adapter = requestContext.factory.create(adUnitId);
            } catch (RemoteException e) {
                LogTags.warn("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }
        if (adapter == null) {
            if (!((Boolean) SettingsProvider.getInstance().get(AdSettings.RTB_THROW_ON_NULL)).booleanValue()) {
                throw null;
            }
            RtbSignalCallback.fail(adUnitId, bundleSender);
        } else {
            // The callback gets the elapsed-realtime reading taken here, along with the unit id,
            // the adapter and the sender.
            RtbSignalCallback signalCallback = new RtbSignalCallback(adUnitId, adapter, bundleSender, ((RealtimeClock) ServiceLocator.getConfigProvider()).elapsedRealtime());
            if (((Boolean) SettingsProvider.getInstance().get(AdSettings.RTB_TIMEOUT_ENABLED)).booleanValue()) {
                // When enabled, onTimeout is scheduled on the context's scheduler after
                // RTB_TIMEOUT_MILLIS.
                Runnable timeoutTask = signalCallback::onTimeout;
                requestContext.scheduler.schedule(timeoutTask, ((Long) SettingsProvider.getInstance().get(AdSettings.RTB_TIMEOUT_MILLIS)).longValue(), TimeUnit.MILLISECONDS);
            }
            if (this.useNewFlow) {
                List list = this.bundleList;
                Bundle bundle = this.extras;
                if (((Boolean) SettingsProvider.getInstance().get(AdSettings.RTB_BUNDLE_ENABLED)).booleanValue()) {
                    requestContext.executor.submitRunnable(new CollectSignalsTask(requestContext, adapter, bundle, list, signalCallback, bundleSender));
                } else {
                    WrappedObject wrappedContext = WrapperFactory.wrap(requestContext.context);
                    // Only the first bundle of the list is passed on this direct path, so the list
                    // must not be empty here.
                    Bundle firstBundle = (Bundle) list.get(0);
                    adapter.collectSignals(wrappedContext, requestContext.format, bundle, firstBundle, requestContext.config.adSize, signalCallback);
                }
            } else {
                signalCallback.finish();
            }
        }
        return bundleSender;
    }
}
