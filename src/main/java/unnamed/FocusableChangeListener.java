/*
 * Callback that receives a View together with a boolean flag.
 */
package unnamed;

import android.view.View;

public interface FocusableChangeListener {
    void onFocusableChanged(View view, boolean z);
}
