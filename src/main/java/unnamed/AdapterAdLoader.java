/*
 * Loads ads through an adapter in two ways. loadAd calls the adapter instance directly and picks
 * the call by the request's format code. loadAdWithResult builds a load request and callback and
 * has the request handler create a component provider. It then attaches the adapter's result
 * handler to that provider's dispatcher on the stored executor and returns the provider's
 * renderer.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterAdLoader implements AdLoader {
   public final Context appContext;
   public final Executor executor;
   public final AdRequestHandler requestHandler;

   public AdapterAdLoader(Context var1, Executor var2, AdRequestHandler var3) {
      this.appContext = var1;
      this.executor = var2;
      this.requestHandler = var3;
   }

   @Override
   public void loadAd(AdRequest4 var1, AdConfig var2, AdResponder var3) {
      // An exception thrown while reading the request or calling the adapter is caught and logged
      // with the adapter name rather than passed to the caller.
      try {
         AdRequestSpec var4 = var1.details.spec;
         int var6 = var4.format.code;
         // format code 3 goes through the adapter's dedicated load call
         if (var6 == 3) {
            ((AdapterInstance)var3.adapter).loadType3Ad(this.appContext, var4.request, var2.settings.toString(), (AdExtras)var3.listener);
         } else {
            ((AdapterInstance)var3.adapter).loadStandardAd(this.appContext, var4.request, var2.settings.toString(), (AdExtras)var3.listener);
         }
      } catch (Exception var5) {
         int var7 = LogTags.level;
         Logger5.error("Fail to load ad from adapter " + var3.adapterName, var5);
      }

   }

   @Override
   public Object loadAdWithResult(AdRequest4 var1, AdConfig var2, AdResponder var3) {
      AdLoadRequest var5 = new AdLoadRequest(var1, var2, var3.adapterName);
      AdCallback4 var4 = new AdCallback4(new AdapterLoadCallback(this, var3, var2));
      ComponentProvider var6 = this.requestHandler.create(var5, var4);
      // The result handler runs on this loader's executor, and the listener is attached to the
      // animator before the renderer is returned.
      var6.getDispatcher().addListener(new AdResultHandler((AdapterInstance)var3.adapter), this.executor);
      ((AdRenderListener)var3.listener).attach(var6.getAnimator());
      return var6.getRenderer();
   }
}
