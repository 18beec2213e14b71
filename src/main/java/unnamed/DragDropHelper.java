package unnamed;

import android.view.View;

public final class DragDropHelper {

    public static final DragDropHelper INSTANCE = new DragDropHelper();

    public final boolean startDragAndDrop(View view, zy4 dragPayload, da3 shadowBuilder) {
        return view.startDragAndDrop(dragPayload.getClipData(), shadowBuilder, dragPayload.getLocalState(), dragPayload.getFlags());
    }
}
