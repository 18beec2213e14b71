/*
 * Callback contract that reports a clicked View together with an int argument.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener4 {
    void onItemClick(View view, int i);
}
