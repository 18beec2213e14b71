/*
 * One dismiss listener that serves two dialogs and picks its action by kind. Kind 0 unchecks a
 * settings fragment's lock-screen checkbox. Any other kind cancels an upload manager's current
 * upload task and drops the reference to it. Both branches do nothing when the field they touch is
 * null.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.setting.PrivateSettingFragment;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;

public final class LockScreenUploadDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: 0 needs a PrivateSettingFragment and any other value
     * needs an ArticleUploadManager, or the cast in onDismiss throws ClassCastException.
     */
    public LockScreenUploadDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                PrivateSettingFragment privateSettingFragment = (PrivateSettingFragment) this.target;
                PrivateSettingFragment.Companion companion = PrivateSettingFragment.Companion;
                GeneralSettingCheckBoxItemView generalSettingCheckBoxItemView = privateSettingFragment.lockScreenCheckBox;
                if (generalSettingCheckBoxItemView != null) {
                    generalSettingCheckBoxItemView.setChecked(false);
                    return;
                }
                return;
            default:
                ArticleUploadManager articleUploadManager = (ArticleUploadManager) this.target;
                FileUploadTask fileUploadTask = articleUploadManager.uploader;
                if (fileUploadTask != null) {
                    fileUploadTask.cancel();
                    // The reference is cleared after cancelling, so a second dismiss finds null
                    // and does nothing.
                    articleUploadManager.uploader = null;
                    return;
                }
                return;
        }
    }
}
