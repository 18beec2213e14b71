/*
 * Base for bottom-sheet menus. A subclass's init picks the layout resource, setupDialog inflates
 * it as the dialog's content view, and onActivityCreated then calls the subclass's
 * updateContentView to reveal items. contentView is shared with subclasses and stays null until
 * setupDialog has run.
 */
package net.daum.android.cafe.widget.popup;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

public abstract class CafeBottomSheetMenu extends BottomSheetDialogFragment {

    private int contentViewLayoutRes;

    protected View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Cafe_BottomSheetDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Recomputes the peek height after every layout change, so the sheet follows the content
        // as items are shown or hidden.
        contentView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> UIUtil.setPeekHeight(contentView));
        updateContentView();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        initContentView(dialog);
    }

    private boolean initContentView(Dialog dialog) {
        contentView = View.inflate(getContext(), getContentViewLayoutRes(), null);
        dialog.setContentView(contentView);
        return false;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // A second show while the fragment is already added is ignored rather than added again.
        if (isAdded()) {
            return;
        }
        // An IllegalStateException from the fragment transaction, such as after the host has saved
        // its state, is swallowed, so the menu simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    protected abstract void init();

    protected abstract void updateContentView();

    private int getContentViewLayoutRes() {
        return contentViewLayoutRes;
    }

    protected void setContentViewLayoutRes(int contentViewLayoutRes) {
        this.contentViewLayoutRes = contentViewLayoutRes;
    }

}
