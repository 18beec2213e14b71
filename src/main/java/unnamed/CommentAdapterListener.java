/*
 * Routes user actions on comment list items to the owning CommentsFragment. Keyboard folding goes
 * to the fragment itself, and image, movie, menu and profile taps go to the fragment's activity
 * view model. Emoticon info opens a dialog on the fragment's activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.comment.adapter.CommentItemListener;
import net.daum.android.cafe.model.Comment;

public final class CommentAdapterListener implements CommentItemListener {
    public final CommentsFragment fragment;

    public CommentAdapterListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public void foldKeyboard() {
        this.fragment.foldKeyboard();
    }

    @Override
    public void onClickAttachImage(Comment comment) {
        // getClass() serves as a null check: a null comment throws NullPointerException before the
        // view model is reached, and the same holds in the handlers below.
        comment.getClass();
        this.fragment.getActivityViewModel().openCommentImageViewer(comment);
    }

    @Override
    public void onClickAttachMovie(Comment comment) {
        comment.getClass();
        this.fragment.getActivityViewModel().openAttachMovie(comment);
    }

    @Override
    public void onClickMenu(Comment comment) {
        comment.getClass();
        this.fragment.getActivityViewModel().showMenu(comment);
    }

    @Override
    public void onClickProfile(Comment comment) {
        comment.getClass();
        this.fragment.getActivityViewModel().openProfile(comment);
    }

    @Override
    public void showEmoticonInfo(EmoticonViewParam emoticonViewParam) {
        emoticonViewParam.getClass();
        EmoticonDialogs dialogs = EmoticonDialogs.INSTANCE;
        // requireActivity throws if the fragment is not attached, so this works only while an
        // activity hosts the fragment.
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        dialogs.showEmoticonInfoDialog(activity, emoticonViewParam);
    }
}
