package unnamed;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.activity.write.factory.WriteContentFactory;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WriteOriginContent;

/**
 * Builds the memo editor's items: the layout for a content type (a text block or an attached
 * image) and, through WriteContentFactory, the data of an article being edited.
 */
public final class WritableLayoutFactory {

    private WritableLayoutFactory() {
    }

    /**
     * The memo editor has text blocks and attached images only; any other type gives null.
     */
    public static Writable createWritableLayout(WriteContentType type, Context context) {
        switch (type) {
            case TEXT:
                return new WriteEditorContentLayout(context);
            case IMAGE:
                return new EditorImageAttachView(context);
            default:
                return null;
        }
    }

    public static WritableData createWritableData(WriteOriginContent content, Addfiles addfiles) {
        return WriteContentFactory.createWritableData(content, addfiles);
    }

    public static AttachableImage getAttachableImage(Addfiles addfiles) {
        return WriteContentFactory.getAttachableImage(addfiles);
    }

    public static List<AttachableFile> getAttachableFileList(Addfiles addfiles) {
        return WriteContentFactory.getAttachableFileList(addfiles);
    }
}
