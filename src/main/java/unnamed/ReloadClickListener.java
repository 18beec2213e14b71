package unnamed;

import android.view.View;

import com.kakao.emoticon.ui.widget.EmptyRetryView;

/**
 * The reload button of EmptyRetryView: passes the reload request to the view's listener.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final EmptyRetryView emptyRetryView;

    public ReloadClickListener(EmptyRetryView emptyRetryView) {
        this.emptyRetryView = emptyRetryView;
    }

    @Override
    public void onClick(View v) {
        ViewEventListener listener = emptyRetryView.viewEventListener;
        if (listener != null) {
            listener.onReload();
        }
    }
}
