/*
 * Starts a platform drag-and-drop on a view, taking clip data, local state and flags from the
 * transfer payload and pairing them with the given shadow builder.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragDropHelper {

    public static final DragDropHelper INSTANCE = new DragDropHelper();

    public final boolean startDragAndDrop(View view, DragAndDropTransferData dragPayload, da3 shadowBuilder) {
        return view.startDragAndDrop(dragPayload.getClipData(), shadowBuilder, dragPayload.getLocalState(), dragPayload.getFlags());
    }
}
