/*
 * Contract for attaching a click listener for a given item.
 */
package unnamed;

import android.view.View;

public interface ClickListenerBinder {
   void bind(Object item, View.OnClickListener listener);
}
