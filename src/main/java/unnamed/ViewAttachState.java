/*
 * Mutable holder grouping an inflater, target parent, index, view and finish listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachState {
    public AsyncInflater transition;
    public ViewGroup parent;
    public int index;
    public View view;
    public InflateFinishedListener listener;
}
