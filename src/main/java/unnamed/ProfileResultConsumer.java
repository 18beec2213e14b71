/*
 * One RxJava Consumer class serves many profile callbacks. The id chosen at construction decides
 * whether accept treats its argument as a result for the profile view or as an error to show.
 * Every branch, result or error, ends by dismissing the updater's loading dialog. Image change and
 * delete failures build their own dialog through showImageFailure, which picks the message by
 * error code.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.DeleteProfile;
import net.daum.android.cafe.model.profile.ProfileModel;

public final class ProfileResultConsumer implements Consumer<Object> {
    /**
     * Picks the branch. Ids 1, 4, 6, 8 and 10 expect result objects; 0, 2, 3, 5, 7, 9 and any
     * other value expect a Throwable, and a mismatch fails the cast.
     */
    public final int id;
    public final ProfileImageUpdater updater;

    public ProfileResultConsumer(ProfileImageUpdater profileImageUpdater, int id) {
        this.id = id;
        this.updater = profileImageUpdater;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        ProfileImageUpdater profileImageUpdater = this.updater;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // The error goes to the shared handler with no follow-up action; ids 7, 9 and the
                // default do the same.
                ErrorHandler.show(profileImageUpdater.context, th);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 1:
                ProfileModel profileModel = (ProfileModel) obj;
                profileImageUpdater.profileView.onGetProfile(profileModel);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                // Returning true means the profile view handled the failure itself; only otherwise
                // is the generic error shown.
                if (!profileImageUpdater.profileView.onFailedGetProfile(th2)) {
                    Context context = profileImageUpdater.context;
                    // Requires the context to be an Activity, or the cast fails.
                    // OK on the error closes the screen, which has no profile to show.
                    ErrorHandler.show(context, th2, () -> ((Activity) context).finish());
                }
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                // The image-failure dialog is passed to showIfActStopOr as a callback instead of
                // being shown directly; case 5 uses the same pairing.
                ErrorHandler.showIfActStopOr(profileImageUpdater.context, th3, () -> showImageFailure(profileImageUpdater.context, th3));
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 4:
                DeleteProfile deleteProfile = (DeleteProfile) obj;
                // Only the new image value from the response reaches the view.
                profileImageUpdater.profileView.onDeleteProfileImage(deleteProfile.getUserProfileImg());
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 5:
                Throwable th4 = (Throwable) obj;
                ErrorHandler.showIfActStopOr(profileImageUpdater.context, th4, () -> showImageFailure(profileImageUpdater.context, th4));
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 6:
                RequestResult requestResult = (RequestResult) obj;
                profileImageUpdater.profileView.onUpdateNickName(requestResult);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 7:
                Throwable th5 = (Throwable) obj;
                ErrorHandler.show(profileImageUpdater.context, th5);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 8:
                RequestResult requestResult2 = (RequestResult) obj;
                profileImageUpdater.profileView.onResetProfile(requestResult2);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 9:
                Throwable th6 = (Throwable) obj;
                ErrorHandler.show(profileImageUpdater.context, th6);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            case 10:
                RequestResult requestResult3 = (RequestResult) obj;
                profileImageUpdater.profileView.onSetFollowable(requestResult3);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            default:
                Throwable th7 = (Throwable) obj;
                ErrorHandler.show(profileImageUpdater.context, th7);
                profileImageUpdater.loadingDialog.dismiss();
                return;
        }
    }

    /**
     * A failed image change or delete (other than a suspended member): members with a 4-byte
     * nickname get their own message.
     */
    private static void showImageFailure(Context context, Throwable throwable) {
        // Any other error code, or none at all, gets the general failure message.
        int message = ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME.equals(ExceptionCode.getExceptionCode(throwable))
                ? R.string.ProfileSetting_update_profile_image_fail_for_4bnickname
                : R.string.ProfileSetting_update_profile_image_fail;
        // The dialog's only button is OK, which just dismisses it.
        new CafeDialog.Builder(context).setTitle(message).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }
}
