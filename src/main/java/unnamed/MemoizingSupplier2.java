/*
 * Calls its delegate SettingsSource once, caches the result in value and then drops the delegate.
 * toString shows the delegate while it is still pending, and the cached value afterwards.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvi;

public final class MemoizingSupplier2 implements SettingsSource {
   public final zzgvi lock = new zzgvi();
   public volatile SettingsSource delegate;
   public Object value;

   public MemoizingSupplier2(SettingsSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public final String toString() {
      Object current = this.delegate;
      // A null delegate means get already ran, so the text describes the cached value instead.
      if (current == null) {
         String valueText = String.valueOf(this.value);
         int length = valueText.length();
         current = ComposeHelpers.appendThree(new StringBuilder(length + 25), "<supplier that returned ", valueText, ">");
      }

      String text = current.toString();
      int length = text.length();
      return ComposeHelpers.appendThree(new StringBuilder(length + 19), "Suppliers.memoize(", text, ")");
   }

   @Override
   public final Object get() {
      // Double-checked: the delegate is called once and then released
      if (this.delegate != null) {
         synchronized (this.lock) {
            if (this.delegate != null) {
               // value is written before the volatile delegate is cleared. A thread that sees a
               // null delegate therefore also sees the stored value.
               Object result = this.value = this.delegate.get();
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }
}
