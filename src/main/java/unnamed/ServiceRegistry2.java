/*
 * Assembles a ServiceBundle3 from 25 CompositeResponse suppliers given at construction.
 * Construction only stores references, so no supplier is consulted until get runs. Each call to
 * get resolves every supplier in field order and passes the values to the ServiceBundle3
 * constructor in that same order. Eighteen suppliers are read through get and their results cast.
 * The other seven are first downcast to a concrete provider type and then read through provide.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

/**
 * Every call to get constructs a new ServiceBundle3; whether the services inside it are shared
 * between calls depends on what each supplier returns.
 */
public final class ServiceRegistry2 implements ObjectProvider {
   /**
    * All 25 fields share the type CompositeResponse, so the compiler cannot catch a supplier
    * placed in the wrong slot. Passing the clock supplier where contextSupplier belongs compiles,
    * and get then fails casting its value to Context.
    */
   public final CompositeResponse contextSupplier;
   public final CompositeResponse clientConfigSupplier;
   public final CompositeResponse jsonSupplier;
   public final CompositeResponse signalInfoSupplier;
   public final CompositeResponse adDataSupplier;
   public final CompositeResponse environmentSupplier;
   public final CompositeResponse onceSetWrapperSupplier;
   public final CompositeResponse eventBusSupplier;
   public final CompositeResponse nativeAdSupportSupplier;
   public final CompositeResponse adConfigSupplier;
   public final CompositeResponse parcelSupplier;
   public final CompositeResponse adParamsSupplier;
   public final CompositeResponse requestInfoSupplier;
   public final CompositeResponse loaderRegistrySupplier;
   public final CompositeResponse clockSupplier;
   public final CompositeResponse impressionTrackerSupplier;
   public final CompositeResponse requestDispatcherSupplier;
   public final CompositeResponse callbackSupplier;
   public final CompositeResponse overlayControllerSupplier;
   public final CompositeResponse videoSupportSupplier;
   public final CompositeResponse preloaderSupplier;
   public final CompositeResponse executorPoolSupplier;
   public final CompositeResponse flagStoreSupplier;
   public final CompositeResponse viewBridgeSupplier;
   public final CompositeResponse debugSettingsSupplier;

   /**
    * Stores each supplier as given without calling it; a null supplier is accepted here and fails
    * only when get dereferences it.
    */
   public ServiceRegistry2(CompositeResponse contextSupplier, CompositeResponse clientConfigSupplier, CompositeResponse jsonSupplier, CompositeResponse signalInfoSupplier, CompositeResponse adDataSupplier, CompositeResponse environmentSupplier, CompositeResponse onceSetWrapperSupplier, CompositeResponse eventBusSupplier, CompositeResponse nativeAdSupportSupplier, CompositeResponse adConfigSupplier, CompositeResponse parcelSupplier, CompositeResponse adParamsSupplier, CompositeResponse requestInfoSupplier, CompositeResponse loaderRegistrySupplier, CompositeResponse clockSupplier, CompositeResponse impressionTrackerSupplier, CompositeResponse requestDispatcherSupplier, CompositeResponse callbackSupplier, CompositeResponse overlayControllerSupplier, CompositeResponse videoSupportSupplier, CompositeResponse preloaderSupplier, CompositeResponse executorPoolSupplier, CompositeResponse flagStoreSupplier, CompositeResponse viewBridgeSupplier, CompositeResponse debugSettingsSupplier) {
      this.contextSupplier = contextSupplier;
      this.clientConfigSupplier = clientConfigSupplier;
      this.jsonSupplier = jsonSupplier;
      this.signalInfoSupplier = signalInfoSupplier;
      this.adDataSupplier = adDataSupplier;
      this.environmentSupplier = environmentSupplier;
      this.onceSetWrapperSupplier = onceSetWrapperSupplier;
      this.eventBusSupplier = eventBusSupplier;
      this.nativeAdSupportSupplier = nativeAdSupportSupplier;
      this.adConfigSupplier = adConfigSupplier;
      this.parcelSupplier = parcelSupplier;
      this.adParamsSupplier = adParamsSupplier;
      this.requestInfoSupplier = requestInfoSupplier;
      this.loaderRegistrySupplier = loaderRegistrySupplier;
      this.clockSupplier = clockSupplier;
      this.impressionTrackerSupplier = impressionTrackerSupplier;
      this.requestDispatcherSupplier = requestDispatcherSupplier;
      this.callbackSupplier = callbackSupplier;
      this.overlayControllerSupplier = overlayControllerSupplier;
      this.videoSupportSupplier = videoSupportSupplier;
      this.preloaderSupplier = preloaderSupplier;
      this.executorPoolSupplier = executorPoolSupplier;
      this.flagStoreSupplier = flagStoreSupplier;
      this.viewBridgeSupplier = viewBridgeSupplier;
      this.debugSettingsSupplier = debugSettingsSupplier;
   }

   /**
    * Static factory with the same 25 parameters in the same order as the constructor; it forwards
    * them unchanged and adds nothing else.
    */
   public static ServiceRegistry2 create(CompositeResponse contextSupplier, CompositeResponse clientConfigSupplier, CompositeResponse jsonSupplier, CompositeResponse signalInfoSupplier, CompositeResponse adDataSupplier, CompositeResponse environmentSupplier, CompositeResponse onceSetWrapperSupplier, CompositeResponse eventBusSupplier, CompositeResponse nativeAdSupportSupplier, CompositeResponse adConfigSupplier, CompositeResponse parcelSupplier, CompositeResponse adParamsSupplier, CompositeResponse requestInfoSupplier, CompositeResponse loaderRegistrySupplier, CompositeResponse clockSupplier, CompositeResponse impressionTrackerSupplier, CompositeResponse requestDispatcherSupplier, CompositeResponse callbackSupplier, CompositeResponse overlayControllerSupplier, CompositeResponse videoSupportSupplier, CompositeResponse preloaderSupplier, CompositeResponse executorPoolSupplier, CompositeResponse flagStoreSupplier, CompositeResponse viewBridgeSupplier, CompositeResponse debugSettingsSupplier) {
      return new ServiceRegistry2(contextSupplier, clientConfigSupplier, jsonSupplier, signalInfoSupplier, adDataSupplier, environmentSupplier, onceSetWrapperSupplier, eventBusSupplier, nativeAdSupportSupplier, adConfigSupplier, parcelSupplier, adParamsSupplier, requestInfoSupplier, loaderRegistrySupplier, clockSupplier, impressionTrackerSupplier, requestDispatcherSupplier, callbackSupplier, overlayControllerSupplier, videoSupportSupplier, preloaderSupplier, executorPoolSupplier, flagStoreSupplier, viewBridgeSupplier, debugSettingsSupplier);
   }

   /**
    * Reads only final fields and keeps no other state, so any sharing between concurrent calls
    * lies in the suppliers themselves.
    */
   @Override
   public final Object get() {
      // Resolution follows the constructor parameter order, starting with the Context, so any work
      // a supplier does on get or provide happens in this sequence.
      Context context = (Context)this.contextSupplier.get();
      // Here the supplier object itself is cast to ClientConfigFactory and provide is called, so
      // this slot needs that concrete type and not just any CompositeResponse. The same holds for
      // the json, signal info, ad data, ad config, parcel and ad params slots, each with its own
      // type.
      ClientConfig clientConfig = ((ClientConfigFactory)this.clientConfigSupplier).provide();
      JSONObject json = ((JsonSupplier)this.jsonSupplier).provide();
      SignalInfo signalInfo = ((SignalInfoSupplier)this.signalInfoSupplier).provide();
      AdData2 adData = ((RunProvider)this.adDataSupplier).provide();
      // For the remaining slots only the returned value is cast; the environment supplier may be
      // any CompositeResponse as long as get returns an AdEnvironment.
      AdEnvironment environment = (AdEnvironment)this.environmentSupplier.get();
      OnceSetWrapper onceSetWrapper = (OnceSetWrapper)this.onceSetWrapperSupplier.get();
      AdEventBus eventBus = (AdEventBus)this.eventBusSupplier.get();
      NativeAdSupport nativeAdSupport = (NativeAdSupport)this.nativeAdSupportSupplier.get();
      AdConfig adConfig = ((AdConfigFactory)this.adConfigSupplier).provide();
      // The VersionInfoParcel comes from a VersionInfoHolder and goes into the bundle exactly as
      // returned.
      VersionInfoParcel versionInfo = ((VersionInfoHolder)this.parcelSupplier).provide();
      AdParams adParams = ((PageProvider)this.adParamsSupplier).provide();
      AdRequestInfo requestInfo = (AdRequestInfo)this.requestInfoSupplier.get();
      AdLoaderRegistry loaderRegistry = (AdLoaderRegistry)this.loaderRegistrySupplier.get();
      Clock clock = (Clock)this.clockSupplier.get();
      ViewImpressionTracker impressionTracker = (ViewImpressionTracker)this.impressionTrackerSupplier.get();
      AdRequestDispatcher requestDispatcher = (AdRequestDispatcher)this.requestDispatcherSupplier.get();
      AdCallback5 callback = (AdCallback5)this.callbackSupplier.get();
      OverlayController overlayController = (OverlayController)this.overlayControllerSupplier.get();
      AdVideoSupport videoSupport = (AdVideoSupport)this.videoSupportSupplier.get();
      AdPreloader preloader = (AdPreloader)this.preloaderSupplier.get();
      AdExecutorPool executorPool = (AdExecutorPool)this.executorPoolSupplier.get();
      AdFlagStore flagStore = (AdFlagStore)this.flagStoreSupplier.get();
      AdViewBridge3 viewBridge = (AdViewBridge3)this.viewBridgeSupplier.get();
      AdDebugSettings debugSettings = (AdDebugSettings)this.debugSettingsSupplier.get();
      // All 25 values are resolved into locals first, so an exception from any supplier or cast
      // aborts the call before a ServiceBundle3 is created.
      return new ServiceBundle3(context, clientConfig, json, signalInfo, adData, environment, onceSetWrapper, eventBus, nativeAdSupport, adConfig, versionInfo, adParams, requestInfo, loaderRegistry, clock, impressionTracker, requestDispatcher, callback, overlayController, videoSupport, preloader, executorPool, flagStore, viewBridge, debugSettings);
   }
}
