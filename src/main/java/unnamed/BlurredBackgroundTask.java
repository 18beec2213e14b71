/*
 * Loads the bitmap keyed by info.a0.zzo.zzf from the cache returned by
 * ServiceLocator.getPushRegistrar, optionally blurs it with RenderScript, and hands the resulting
 * BitmapDrawable to a WindowBackgroundSetter posted on ConfigHolder.handler. Blurring happens only
 * when options.zzd is true and options.zze is a usable radius. Otherwise, or if a RuntimeException
 * is thrown while blurring, the original bitmap is wrapped instead. When the cache returns null,
 * nothing is posted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurredBackgroundTask extends BaseOverlayTask {
   public final com.google.android.gms.ads.internal.overlay.b overlayInfo;

   public BlurredBackgroundTask(com.google.android.gms.ads.internal.overlay.b overlayInfo) {
      this.overlayInfo = overlayInfo;
   }

   @Override
   public final void execute() {
      BitmapCache bitmapCache = ServiceLocator.getPushRegistrar();
      com.google.android.gms.ads.internal.overlay.b info = this.overlayInfo;
      Bitmap bitmap = bitmapCache.getBitmap(info.a0.zzo.zzf);
      if (bitmap != null) {
         ServiceLocator.getCacheStore();
         com.google.android.gms.ads.internal.zzl options = info.a0.zzo;
         boolean blurEnabled = options.zzd;
         float blurRadius = options.zze;
         Context context = info.Z;
         BitmapDrawable drawable;
         // RenderScript blur only accepts radii in (0, 25]
         if (blurEnabled && !(blurRadius <= 0.0F) && !(blurRadius > 25.0F)) {
            try {
               Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                  bitmap.getWidth(), bitmap.getHeight(), false);
               Bitmap blurred = Bitmap.createBitmap(scaled);
               RenderScript script = RenderScript.create(context);
               ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
               Allocation input = Allocation.createFromBitmap(script, scaled);
               Allocation output = Allocation.createFromBitmap(script, blurred);
               blur.setRadius(blurRadius);
               blur.setInput(input);
               // forEach writes the blurred pixels into the output allocation, and copyTo moves
               // them back into the blurred bitmap before it is wrapped.
               blur.forEach(output);
               output.copyTo(blurred);
               drawable = new BitmapDrawable(context.getResources(), blurred);
            } catch (RuntimeException e) {
               // A RenderScript failure falls back to the unblurred source, so a background is
               // still posted.
               drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
         } else {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
         }

         ConfigHolder.handler.post(new WindowBackgroundSetter(this, drawable));
      }

   }
}
