/*
 * Bundles six no-argument actions for a ShareDialogFragment, chosen by classId. Cases 0 to 2 send
 * ShareType KAKAO_LINK, COPY_URL or ETC to the fragment's listener and then dismiss the dialog.
 * Case 3, case 4 and any other classId read IS_KAKAOTALK_VISIBLE, IS_COPY_URL_VISIBLE or
 * IS_MORE_VISIBLE from the fragment arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import net.daum.android.cafe.activity.share.ShareType;

// classId selects which share sheet action this instance runs
public final class ShareSheetAction implements Function0 {
    public final int classId;
    public final ShareDialogFragment fragment;

    public ShareSheetAction(ShareDialogFragment shareDialogFragment, int i) {
        this.classId = i;
        this.fragment = shareDialogFragment;
    }

    @Override
    public final Object invoke() {
        // z starts false, so the default case reports false when there are no arguments.
        boolean z = false;
        ShareDialogFragment shareDialogFragment = this.fragment;
        switch (this.classId) {
            case 0:
                ShareDialogFragment.Companion companion = ShareDialogFragment.Companion;
                // The listener is read at invoke time, so a listener set after construction is
                // still used; a null listener skips sharing.
                ShareArticleListener listener = shareDialogFragment.listener;
                if (listener != null) {
                    listener.shareArticleTo(ShareType.KAKAO_LINK);
                }
                // Dismissal happens whether or not a listener exists; dismissAllowingStateLoss
                // avoids the IllegalStateException that dismiss raises after state is saved.
                shareDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                ShareDialogFragment.Companion companion2 = ShareDialogFragment.Companion;
                ShareArticleListener listener2 = shareDialogFragment.listener;
                if (listener2 != null) {
                    listener2.shareArticleTo(ShareType.COPY_URL);
                }
                shareDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 2:
                ShareDialogFragment.Companion companion3 = ShareDialogFragment.Companion;
                ShareArticleListener listener3 = shareDialogFragment.listener;
                if (listener3 != null) {
                    listener3.shareArticleTo(ShareType.ETC);
                }
                shareDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                ShareDialogFragment.Companion companion4 = ShareDialogFragment.Companion;
                BaseBundle arguments = shareDialogFragment.getArguments();
                if (arguments != null) {
                    // A key absent from the bundle reads as false, the getBoolean default.
                    return Boolean.valueOf(arguments.getBoolean("IS_KAKAOTALK_VISIBLE"));
                }
                // With no arguments the option counts as hidden; false is autoboxed to Boolean.
                return false;
            case 4:
                ShareDialogFragment.Companion companion5 = ShareDialogFragment.Companion;
                BaseBundle arguments2 = shareDialogFragment.getArguments();
                if (arguments2 != null) {
                    return Boolean.valueOf(arguments2.getBoolean("IS_COPY_URL_VISIBLE"));
                }
                return false;
            default:
                ShareDialogFragment.Companion companion6 = ShareDialogFragment.Companion;
                BaseBundle arguments3 = shareDialogFragment.getArguments();
                if (arguments3 != null) {
                    z = arguments3.getBoolean("IS_MORE_VISIBLE");
                }
                return Boolean.valueOf(z);
        }
    }
}
