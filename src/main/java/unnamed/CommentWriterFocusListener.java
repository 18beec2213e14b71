package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

/**
 * When the comment box gains focus the emoticon panel closes, so the soft keyboard and the panel
 * are never shown together.
 */
public final class CommentWriterFocusListener implements View.OnFocusChangeListener {
    public final CommentWriterView view;

    public CommentWriterFocusListener(CommentWriterView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.emoticonManager.hideIfShowing();
            if (view.attachView != null) {
                view.attachView.showIfHasAttach();
            }
        }
    }
}
