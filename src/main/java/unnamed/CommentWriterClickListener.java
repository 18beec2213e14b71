package unnamed;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

/**
 * The one click listener of the comment writer's controls (and of its attachment view's
 * children); the clicked view's id picks the action. Actions that need the host go through the
 * writer's action listener and are skipped while none is set.
 */
public final class CommentWriterClickListener implements View.OnClickListener {
    public final CommentWriterView view;

    public CommentWriterClickListener(CommentWriterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        int id = clicked.getId();
        if (id == R.id.comment_writer_text_state) {
            // The state bar is clickable only for a mention or an edit (updateStateText).
            if (view.actionListener != null) {
                view.actionListener.clickStatusBar(view.inputData);
            }
        } else if (id == R.id.comment_writer_image_secret) {
            view.secretImage.setSelected(!view.secretImage.isSelected());
            view.updateStyle();
        } else if (id == R.id.comment_writer_image_photo) {
            if (view.actionListener != null) {
                view.actionListener.clickGallery();
            }
        } else if (id == R.id.comment_writer_edit_content) {
            // Typing again closes the emoticon panel and brings back any attachment.
            view.emoticonManager.hideIfShowing();
            if (view.attachView != null) {
                view.attachView.showIfHasAttach();
            }
        } else if (id == R.id.comment_writer_image_emoticon) {
            toggleEmoticonKeyboard();
        } else if (id == R.id.comment_writer_submit_text) {
            submit();
        } else if (id == R.id.comment_writer_attach_remove) {
            if (view.attachView != null) {
                view.attachView.clear();
            }
            view.updateSubmitState();
            view.updateStateText();
        }
        // The attachment's image (comment_writer_attach_image_progress) has no action of its own.
    }

    /**
     * Closing the emoticon panel brings back the soft keyboard at once; opening it hides the
     * keyboard first, so the panel takes its place.
     */
    private void toggleEmoticonKeyboard() {
        if (view.emoticonManager.isShowing()) {
            view.emoticonManager.hide();
            if (view.attachView != null) {
                view.attachView.showIfHasAttach();
            }
            view.showKeyboard(true);
        } else {
            view.hideKeyboard();
            view.emoticonManager.show();
        }
    }

    /**
     * Sends the text, the attachments and the secret choice together; nothing is sent while the
     * submit button is disabled (no text and no attachment).
     */
    private void submit() {
        if (view.actionListener == null || !view.submitText.isEnabled()) {
            return;
        }
        String content = view.contentEdit.getText().toString();
        view.actionListener.clickSubmit(content,
                view.attachView != null ? view.attachView.getAllAttachObjects() : java.util.Collections.emptyList(),
                view.secretImage.isSelected());
    }
}
