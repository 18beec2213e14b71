/*
 * Dialog button handler for the memo write screen; the kind chosen at construction selects the
 * action, and each action dismisses the dialog first. Kind 0 saves a temporary draft, 1 submits
 * the pending article through the fragment's upload manager, 2 closes the screen, and any other
 * kind requests the template board for the fragment's stored board id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;

public final class WriteMemoClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WriteMemoFragment fragment;

    public WriteMemoClickListener(WriteMemoFragment writeMemoFragment, int kind) {
        this.kind = kind;
        this.fragment = writeMemoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        WriteMemoFragment writeMemoFragment = this.fragment;
        switch (kind) {
            case 0:
                WriteMemoFragment.Companion factory = WriteMemoFragment.Companion;
                dialogInterface.dismiss();
                writeMemoFragment.saveTempWriteArticle(true);
                return;
            case 1:
                WriteMemoFragment.Companion factory2 = WriteMemoFragment.Companion;
                dialogInterface.dismiss();
                ArticleUploadManager articleUploadManager = writeMemoFragment.notificationHelper;
                // A null upload manager makes the submit a silent no-op after dismissal.
                if (articleUploadManager != null) {
                    articleUploadManager.writeArticle(writeMemoFragment.pendingWriteArticleEntity);
                    return;
                }
                return;
            case 2:
                WriteMemoFragment.Companion factory3 = WriteMemoFragment.Companion;
                dialogInterface.dismiss();
                Activity activity = writeMemoFragment.getActivity();
                // A fragment no longer attached to an activity has no screen to close.
                if (activity == null) {
                    return;
                }
                WriteType writeType = writeMemoFragment.writeType;
                // An unset writeType throws an uninitialized-property exception here, so this
                // branch requires it to be set.
                if (writeType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writeType");
                    writeType = null;
                }
                // Editing an existing article finishes through the memo activity so the view
                // reloads, which assumes the host is a WriteMemoActivity; other write types just
                // finish.
                if (writeType == WriteType.Modify) {
                    ((WriteMemoActivity) activity).finishAndReloadView();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            default:
                WriteMemoFragment.Companion factory4 = WriteMemoFragment.Companion;
                dialogInterface.dismiss();
                writeMemoFragment.requestArticleTemplateBoard(writeMemoFragment.templateBoardFldid);
                return;
        }
    }
}
