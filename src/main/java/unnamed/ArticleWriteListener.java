/*
 * Attachment click listener for article writing that adds an update-mode query and an image edit
 * callback; the delete, empty-space, preview and thumbnail methods redeclare the parent's.
 */
package unnamed;

import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableData;

public interface ArticleWriteListener extends AttachmentClickListener {
    boolean isUpdateArticleMode();

    @Override
    void onDeleteClick(WritableImageHost writableImageHost);

    @Override
    void onEmptySpaceClick(WritableImageHost writableImageHost, boolean flag);

    void onImageEditClick(AttachableImage attachableImage);

    @Override
    void onPreviewClick(WritableData writableData);

    @Override
    void onThumbClick();
}
