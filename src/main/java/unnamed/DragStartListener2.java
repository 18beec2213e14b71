/*
 * Callback invoked with the RecyclerView view holder whose drag should begin.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener2 {
   void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
