/*
 * Runnable that hands a captured Typeface to its request callback on whichever thread runs it.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackRunnable implements Runnable {
   public final TypefaceRequestCallback callback;
   public final Typeface typeface;

   public TypefaceCallbackRunnable(TypefaceRequestCallback callback, Typeface typeface) {
      this.callback = callback;
      this.typeface = typeface;
   }

   @Override
   public void run() {
      this.callback.onTypefaceRetrieved(this.typeface);
   }
}
