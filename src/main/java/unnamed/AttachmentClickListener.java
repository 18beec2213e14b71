package unnamed;

import net.daum.android.cafe.model.write.WritableData;

/**
 * Clicks on an attachment item of the memo editor and on the empty space above or below it.
 */
public interface AttachmentClickListener extends WritableContext {
    void onDeleteClick(WritableImageHost writableImageHost);

    void onEmptySpaceClick(WritableImageHost writableImageHost, boolean isAbove);

    void onPreviewClick(WritableData writableData);

    void onThumbClick();
}
