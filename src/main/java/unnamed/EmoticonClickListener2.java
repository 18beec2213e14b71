/*
 * Forwards emoticon picks to a CommentWriterView. A single click attaches the chosen emoticon and
 * refreshes the writer's state, and a double click does nothing.
 */
package unnamed;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

public final class EmoticonClickListener2 implements EmoticonClickCallback {
    public final CommentWriterView view;

    public EmoticonClickListener2(CommentWriterView commentWriterView) {
        this.view = commentWriterView;
    }

    @Override
    public void onEmoticonClick(EmoticonViewParam emoticonViewParam) {
        CommentWriterView commentWriterView = this.view;
        // The emoticon is attached before the two refresh calls, so they run against the updated
        // attach view.
        commentWriterView.attachView.setEmoticonViewParam(emoticonViewParam);
        commentWriterView.updateSubmitState();
        commentWriterView.updateStateText();
    }

    @Override
    public void onEmoticonDoubleClick(EmoticonViewParam emoticonViewParam) {
    }
}
