/*
 * Observer with three behaviours selected by variant: 0 passes an Integer count, 1 passes a List
 * of items, and any other value passes a Void event. Each goes to the matching static
 * PreviewFragment handler together with the stored fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.kakao.kphotopicker.PreviewFragment;

import java.util.List;

public final class PreviewObserver implements Observer {
   public final int variant;
   public final PreviewFragment fragment;

   public PreviewObserver(final PreviewFragment fragment, final int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(final Object value) {
      switch (this.variant) {
         case 0:
            PreviewFragment.onCountChanged(this.fragment, (Integer)value);
            break;
         case 1:
            PreviewFragment.onItemsChanged(this.fragment, (List)value);
            break;
         default:
            // Covers every variant other than 0 and 1; for example, 2 is routed here.
            PreviewFragment.onEmptyEvent(this.fragment, (Void)value);
      }

   }
}
