package unnamed;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

import com.kakao.emoticon.ui.KeyboardEmoticonManager;

/**
 * The comment writer's emoticon button follows the emoticon keyboard: on while it is shown, off
 * once it is hidden.
 */
public final class EmoticonListenerImpl implements KeyboardEmoticonManager.OnEmoticonListener {
    public final CommentWriterView view;

    public EmoticonListenerImpl(CommentWriterView view) {
        this.view = view;
    }

    @Override
    public void onEmoticonKeyboardShown() {
        view.emoticonImage.setImageResource(R.drawable.ico_56_emoticon_on);
    }

    @Override
    public void onEmoticonKeyboardHidden() {
        view.emoticonImage.setImageResource(R.drawable.ico_56_emoticon_off);
    }
}
