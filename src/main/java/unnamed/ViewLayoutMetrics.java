/*
 * Exposes a view's size, its start and end padding, and its layout params.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewLayoutMetrics {

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getPaddingEnd();

    int getPaddingStart();

    int getWidth();
}
