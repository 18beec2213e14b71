package unnamed;

import android.view.View;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

/**
 * Click handler; {@code kind} selects the action. Kind 17 is the comment writer's emoticon
 * keyboard login button, the only kind the app builds.
 */
public final class ViewActionHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 17) {
            CommentWriterView view = (CommentWriterView) target;
            // After signing in, the keyboard is filled again so it shows the member's emoticons.
            LoginFacade.INSTANCE.startLogin(ContextUtils.scanForActivity(view.getContext()), () -> {
                if (view.emoticonLayout != null) {
                    view.emoticonManager.inflateEmoticonLayout(view.emoticonLayout);
                }
            });
            return;
        }
        throw new IllegalArgumentException("no such kind: " + kind);
    }
}
