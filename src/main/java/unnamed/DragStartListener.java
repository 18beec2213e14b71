/*
 * Passes a drag-start request from a list row to the fragment's item touch helper.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.activity.fragment.EmoticonEditFragment;

public final class DragStartListener implements DragStartListener2 {
    public final EmoticonEditFragment fragment;

    public DragStartListener(EmoticonEditFragment emoticonEditFragment) {
        this.fragment = emoticonEditFragment;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper itemTouchHelper;
        // Does nothing if the row is null or the fragment has no helper yet. The helper is read on
        // every call, so a helper set later is picked up.
        if (viewHolder != null && (itemTouchHelper = this.fragment.a0) != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }
}
