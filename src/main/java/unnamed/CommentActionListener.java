package unnamed;

import java.util.List;

import net.daum.android.cafe.external.emoticon.EmoticonUtil;
import net.daum.android.cafe.model.commentwrite.CommentAttachment;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

/**
 * CommentWriteController's answer to the writer view: the state bar goes to the status bar
 * listener, the photo button opens the picker, and submit sends the text at once or, with a local
 * image attached, uploads it first (CommentUploadListener submits when the upload ends).
 */
public final class CommentActionListener implements CommentWriteListener {
    public final CommentWriteController controller;

    public CommentActionListener(CommentWriteController controller) {
        this.controller = controller;
    }

    @Override
    public void clickStatusBar(CommentInputData inputData) {
        if (controller.statusBarClickListener != null) {
            controller.statusBarClickListener.accept(inputData);
        }
    }

    @Override
    public void clickSubmit(String content, List<CommentAttachment> attachments, boolean isAnonymous) {
        String url = "";
        if (attachments != null) {
            for (CommentAttachment attachment : attachments) {
                if (attachment.isValidUrl()) {
                    url = attachment.getUrl();
                    break;
                }
            }
        }
        CommentInputView presenter = controller.presenter;
        if (presenter == null) {
            return;
        }
        controller.view.setSubmitProgress(true);
        // Web and emoticon addresses are sent as they are; a local file is uploaded first.
        if (url.isEmpty() || CafeTextUtils.isUrlPattern(url) || EmoticonUtil.isEmoticonUrl(url) || controller.uploader == null) {
            presenter.submit(content, url, isAnonymous);
            return;
        }
        controller.pendingSubmit = true;
        controller.uploader.uploadFile(url);
    }

    @Override
    public void clickGallery() {
        controller.photoLauncher.launch("image/*");
    }
}
