/*
 * Abstract base that runs one ad mediation request. The constructor gives the mediation request
 * object and the adapter manager the same request id. mediate or mediateWithRequest then records
 * the start time and hands the product type, format names, adapter classes and timeout to that
 * request object, with this instance as its listener. The listener callbacks record timings and
 * errors in requestTracker. A successful load or a final mediation failure passes the built
 * timeline, keyed by requestId, to r5.a_4.a. Subclasses supply the product type, timeout and the
 * handling of failures and picked adapters.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.caching.GfpAdCacheError;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class AdMediator implements yqj, pg {
   public static final String TAG = "AdMediator";
   /**
    * Set when mediation starts and held until destroy sets it back to null.
    */
   public Object adObject;
   /**
    * Only mediateWithCallback sets this, so it stays null when plain mediate is used.
    */
   public n37 callback;
   public final String requestId;
   public final com.naver.gfpsdk.internal.e1 mediationRequest;
   public final og adapterManager;
   /**
    * Gathers request, response, adapter and error times for one request; build() turns them into
    * the timeline that is published and returned by buildTimeline.
    */
   public final ote requestTracker = new ote();

   public AdMediator(Context context, AdParam adParam, boolean flag) {
      // Each instance made through this constructor gets a fresh random UUID as its request id.
      this(context, adParam, flag, UUID.randomUUID().toString());
   }

   public AdMediator(Context context, AdParam adParam, boolean flag, String requestId) {
      // z47.initialize runs with the context only when a1.s() returns false, and it runs before
      // the request objects are built.
      if (!com.naver.gfpsdk.internal.a1.s()) {
         z47.initialize(context);
      }

      this.requestId = requestId;
      this.mediationRequest = new com.naver.gfpsdk.internal.e1(context, adParam, requestId, flag);
      this.adapterManager = new og(this, requestId);
   }

   public final String getAdCallId() {
      return this.adapterManager.b();
   }

   public final u47 buildTimeline() {
      return this.requestTracker.build();
   }

   /**
    * Releases the adapter manager and the request object but keeps adObject. This differs from
    * destroy, which calls b() on the request and also clears the ad object.
    */
   public final void releaseResources() {
      this.adapterManager.a();
      this.mediationRequest.z();
   }

   public final AdContextInfo getAdContextInfo() {
      return this.adapterManager.e();
   }

   public List<String> getAdFormatNames() {
      // By default this is a one-element list holding the product type's b() value. Subclasses may
      // override it because the method is not final.
      return Collections.singletonList(this.getProductType().b());
   }

   public abstract com.naver.gfpsdk.internal.t1 getProductType();

   public final String getRequestId() {
      return this.requestId;
   }

   public abstract long getRequestTimeout();

   public boolean isCustomTimeout() {
      return false;
   }

   public abstract void onCacheError(GfpAdCacheError error);

   /**
    * A failure while picking an adapter is only recorded and resources are released. onFailed is
    * not called here and the mediator is not destroyed.
    */
   @Override
   public final void onErrorDuringAdapterPick(GfpError error) {
      NasLogger.w(TAG, "onErrorDuringAdapterPick: code[%d] subCode[%s] message[%s]", new Object[]{error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage()});
      this.requestTracker.addError(error);
      this.releaseResources();
   }

   public abstract void onFailed(GfpError error);

   @Override
   public final void onFailedToCache(GfpAdCacheError error) {
      // onCacheError runs before destroy, so the subclass still sees adObject, which destroy sets
      // to null.
      this.onCacheError(error);
      this.destroy();
   }

   @Override
   public void onFailedToLoad(GfpError error) {
      this.requestTracker.onAdapterError(System.currentTimeMillis(), error);
      this.releaseResources();
   }

   @Override
   public final void onFailedToMediate(GfpError error) {
      // This is the final failure path. The error is recorded before the timeline is built so that
      // the published timeline includes it, and onFailed runs before destroy while adObject is
      // still set.
      NasLogger.e(TAG, "onFailedToMediate: code[%d] subCode[%s] message[%s]", new Object[]{error.getErrorCode(), error.getErrorSubCode(), error.getErrorMessage()});
      this.requestTracker.addError(error);
      com.naver.gfpsdk.internal.r5.a_4.a(this.requestId, this.requestTracker.build());
      this.onFailed(error);
      this.destroy();
   }

   @Override
   public void onPickedAd(com.naver.gfpsdk.internal.e ad) {
      // The picked adapter's class name is used when the manager has an adapter; otherwise the
      // ad's own m() value names it in the tracker.
      GfpAdAdapter adapter = this.adapterManager.c();
      String adapterName;
      if (adapter != null) {
         adapterName = adapter.getClass().getSimpleName();
      } else {
         adapterName = ad.m();
      }

      String adInfo = ad.w();
      this.requestTracker.onAdapterRequested(adapterName, adInfo, System.currentTimeMillis());
   }

   @Override
   public abstract void onPickedAdapter(GfpAdAdapter adapter);

   @Override
   public void onReceivedAdCallResponse(com.naver.gfpsdk.internal.h response) {
      this.requestTracker.setReceiveTimeMillis(System.currentTimeMillis());
      String responseRequestId = response.t();
      ote tracker = this.requestTracker;
      // An empty id from the response is stored as null, so the tracker never holds "". For
      // example, t() returning "" leads to setRequestId(null).
      if (responseRequestId.isEmpty()) {
         responseRequestId = null;
      }

      tracker.setRequestId(responseRequestId);
   }

   @Override
   public void onSuccessToLoad(h37 result) {
      // The load time is recorded before the timeline is built, so the published timeline covers
      // the successful adapter load.
      this.requestTracker.onAdapterLoaded(System.currentTimeMillis());
      String id = this.requestId;
      ote tracker = this.requestTracker;
      com.naver.gfpsdk.internal.r5.a_4.a(id, tracker.build());
      this.mediationRequest.c();
      this.mediationRequest.d();
   }

   public void destroy() {
      this.mediationRequest.b();
      this.adapterManager.a();
      this.adObject = null;
   }

   public void mediate(Set<Class<GfpAdAdapter>> adapterClasses, Object adObject) {
      this.adObject = adObject;
      this.requestTracker.setRequestTimeMillis(System.currentTimeMillis());
      com.naver.gfpsdk.internal.t1 productType = this.getProductType();
      List<String> formatNames = this.getAdFormatNames();
      long requestTimeout = this.getRequestTimeout();
      boolean customTimeout = this.isCustomTimeout();
      this.mediationRequest.a(productType, formatNames, adapterClasses, requestTimeout, customTimeout, this);
   }

   /**
    * The callback is stored before mediation starts, so it is already in place when listener
    * callbacks arrive.
    */
   public void mediateWithCallback(Set<Class<GfpAdAdapter>> adapterClasses, Object adObject, n37 callback) {
      this.callback = callback;
      this.mediate(adapterClasses, adObject);
   }

   /**
    * Works like mediate but passes an ad call response the caller already has to the request
    * object's other a overload.
    */
   public void mediateWithRequest(com.naver.gfpsdk.internal.h response, Set<Class<GfpAdAdapter>> adapterClasses, Object adObject) {
      this.adObject = adObject;
      this.requestTracker.setRequestTimeMillis(System.currentTimeMillis());
      com.naver.gfpsdk.internal.t1 productType = this.getProductType();
      List<String> formatNames = this.getAdFormatNames();
      long requestTimeout = this.getRequestTimeout();
      boolean customTimeout = this.isCustomTimeout();
      this.mediationRequest.a(productType, formatNames, response, adapterClasses, requestTimeout, customTimeout, this);
   }
}
