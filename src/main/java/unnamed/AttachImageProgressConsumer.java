/*
 * Consumer for an image-attach load that stops the comment writer's attach-image progress
 * indicator when a result arrives, whether that result is a loaded Bitmap or an Exception.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class AttachImageProgressConsumer implements Consumer {

    /**
     * Selects how the argument is cast: 0 expects a Bitmap, and any other value expects an
     * Exception.
     */
    public final int mode;

    public final CommentWriterImageAttacher attacher;

    public AttachImageProgressConsumer(CommentWriterImageAttacher commentWriterImageAttacher, int mode) {
        this.mode = mode;
        this.attacher = commentWriterImageAttacher;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        CommentWriterImageAttacher commentWriterImageAttacher = this.attacher;
        // Both branches make the same UI update; the casts only throw if a caller passes the wrong
        // type for its mode.
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                commentWriterImageAttacher.binding.commentWriterAttachImageProgress.setProgressing(false);
                return;
            default:
                Exception exception = (Exception) obj;
                commentWriterImageAttacher.binding.commentWriterAttachImageProgress.setProgressing(false);
                return;
        }
    }
}
