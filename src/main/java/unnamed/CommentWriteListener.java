/*
 * Declares the callbacks a comment input UI reports to: the status bar tapped with the current
 * input, text submitted with its attachments and anonymity choice, and the gallery requested.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.model.commentwrite.CommentAttachment;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public interface CommentWriteListener {

    void clickStatusBar(CommentInputData inputData);

    void clickSubmit(String content, List<CommentAttachment> attachments, boolean isAnonymous);

    void clickGallery();
}
