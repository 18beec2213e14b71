/*
 * One-shot layout listener that stretches an EditText to fill the screen height below the status
 * bar, minus the navigation bar height, the content layout's top and two fixed margins converted
 * by UIUtil.getPx.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.ViewTreeObserver;
import android.widget.EditText;
import net.daum.android.cafe.util.UIUtil;

public final class EditTextHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WriteEditorPresenter owner;
    public final EditText editText;

    public EditTextHeightAdjuster(WriteEditorPresenter writeSkitsPresenter, EditText editText) {
        this.owner = writeSkitsPresenter;
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes it run once, since setMinimumHeight can trigger
        // another layout pass.
        owner.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = UIUtil.getDeviceHeightWithoutStatusBar()
                - owner.activity.getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height)
                - owner.contentLayout.getTop()
                - UIUtil.getPx(45.33f)
                - UIUtil.getPx(10);
        editText.setMinimumHeight(height);
    }
}
