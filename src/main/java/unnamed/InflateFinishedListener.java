/*
 * Callback that receives an inflated view, an int and the parent ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface InflateFinishedListener {
    void onInflateFinished(View view, int i, ViewGroup viewGroup);
}
