package unnamed;

import net.daum.android.cafe.model.commentwrite.CommentInputData;

/**
 * What CommentWriter hands its presenter as the success listener: a finished write first resets
 * the writer view (the submit progress stops and the input is cleared), then goes on to the
 * screen's own listener unchanged.
 */
public final class CommentWriteSuccessAdapter implements WriteSuccessListener {
    public final CommentWriter writer;
    public final WriteSuccessListener listener;

    public CommentWriteSuccessAdapter(CommentWriter writer, WriteSuccessListener listener) {
        this.writer = writer;
        this.listener = listener;
    }

    @Override
    public void success(int type, CommentInputData commentInputData, boolean isShowVideoAd) {
        CommentWriterContract host = writer.host;
        host.setSubmitProgress(false);
        host.clear();
        if (listener != null) {
            listener.success(type, commentInputData, isShowVideoAd);
        }
    }
}
