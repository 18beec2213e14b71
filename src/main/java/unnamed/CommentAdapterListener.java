package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.comment.adapter.CommentItemListener;
import net.daum.android.cafe.model.Comment;

/**
 * Routes comment item events to the fragment's view model. Each method fails fast on a null
 * argument before delegating.
 */
public final class CommentAdapterListener implements CommentItemListener {
    public final CommentsFragment fragment;

    public CommentAdapterListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public void foldKeyboard() {
        CommentsFragment._access$foldKeyboard(this.fragment);
    }

    @Override
    public void onClickAttachImage(Comment comment) {
        comment.getClass();
        this.fragment.getCommentViewModel().openCommentImageViewer(comment);
    }

    @Override
    public void onClickAttachMovie(Comment comment) {
        comment.getClass();
        this.fragment.getCommentViewModel().openAttachMovie(comment);
    }

    @Override
    public void onClickMenu(Comment comment) {
        comment.getClass();
        this.fragment.getCommentViewModel().showMenu(comment);
    }

    @Override
    public void onClickProfile(Comment comment) {
        comment.getClass();
        this.fragment.getCommentViewModel().openProfile(comment);
    }

    @Override
    public void showEmoticonInfo(EmoticonViewParam emoticonViewParam) {
        emoticonViewParam.getClass();
        EmoticonDialogs dialogs = EmoticonDialogs.INSTANCE;
        // requireActivity throws if the fragment is not attached, so the dialog is only shown from
        // an attached fragment.
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        dialogs.showEmoticonInfoDialog(activity, emoticonViewParam);
    }
}
