/*
 * A bottom-sheet dialog whose show() waits 300 ms if the soft keyboard is open, or 0 ms otherwise.
 * It then displays only when an activity can be found from the context and that activity is not
 * finishing.
 */
package net.daum.android.cafe.activity.comment.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ContextUtils;
import net.daum.android.cafe.util.UIUtil;

public final class CommentMenuBottomSheet extends BottomSheetDialog {
    public final Context context;

    public CommentMenuBottomSheet(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Calls the dialog's own show, bypassing the delayed override, so the static helper can
     * display the sheet without posting again.
     */
    private void superShow() {
        super.show();
    }

    /**
     * Does nothing when the context leads to no activity or the activity is finishing, so the
     * sheet is not shown over a closing screen.
     */
    public static final void showIfActivityAlive(Context context, CommentMenuBottomSheet bottomSheet) {
        Activity activity = ContextUtils.scanForActivity(context);
        if (activity != null) {
            if (!activity.isFinishing()) {
                bottomSheet.superShow();
            }
        }
    }

    @Override
    public void show() {
        Context context = this.context;
        // Show with a delay while the soft keyboard is open
        new Handler().postDelayed(() -> showIfActivityAlive(context, this), UIUtil.isKeyboardOpen(context) ? 300 : 0);
    }
}
