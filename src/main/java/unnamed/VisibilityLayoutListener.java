/*
 * One-shot layout listener. After the next layout pass it copies the visible scroll view's hit
 * rectangle into the presenter's shared hitRect and passes that to the editor layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class VisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WriteEditorPresenter owner;

    public VisibilityLayoutListener(WriteEditorPresenter presenter) {
        this.owner = presenter;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        WriteEditorPresenter presenter = this.owner;
        // It removes itself first, so it runs once and not on every later layout pass.
        presenter.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Rect rect = presenter.hitRect;
        // While the scroll view is not visible, hitRect keeps its old value and the editor is not
        // told.
        if (presenter.scrollView.getVisibility() == View.VISIBLE) {
            presenter.scrollView.getHitRect(rect);
            presenter.editorLayout.setImageByVisibility(rect);
        }
    }
}
