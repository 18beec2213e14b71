package unnamed;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.DeleteProfile;
import net.daum.android.cafe.model.profile.ProfileModel;

/**
 * The id picks the handler, where even ids are errors and odd ids are results. Every branch
 * dismisses the progress dialog, so it closes on success and on failure alike.
 */
public final class ProfileResultConsumer implements Consumer4 {
    public final int id;
    public final ProfileImageUpdater updater;

    public ProfileResultConsumer(ProfileImageUpdater profileImageUpdater, int i) {
        this.id = i;
        this.updater = profileImageUpdater;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        ProfileImageUpdater profileImageUpdater = this.updater;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                ErrorMessageHelper.show(profileImageUpdater.context, th);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 1:
                ProfileModel profileModel = (ProfileModel) obj;
                profileImageUpdater.callback.onGetProfile(profileModel);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                // A default error message is shown only when the callback did not handle the
                // failure itself.
                if (!profileImageUpdater.callback.onFailedGetProfile(th2)) {
                    Context context = profileImageUpdater.context;
                    // Requires the context to be an Activity, or the cast fails.
                    ErrorMessageHelper.show(context, th2, new ActivityCallback((Activity) context, 12));
                }
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                // The callback receives the same throwable, so any follow-up action can inspect
                // the original error.
                ErrorMessageHelper.showIfActStopOr(profileImageUpdater.context, th3, new ErrorCallback(1, profileImageUpdater, th3));
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 4:
                DeleteProfile deleteProfile = (DeleteProfile) obj;
                profileImageUpdater.callback.onDeleteProfileImage(deleteProfile.getUserProfileImg());
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 5:
                Throwable th4 = (Throwable) obj;
                ErrorMessageHelper.showIfActStopOr(profileImageUpdater.context, th4, new ErrorCallback(1, profileImageUpdater, th4));
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 6:
                RequestResult requestResult = (RequestResult) obj;
                profileImageUpdater.callback.onUpdateNickName(requestResult);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 7:
                Throwable th5 = (Throwable) obj;
                ErrorMessageHelper.show(profileImageUpdater.context, th5);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 8:
                RequestResult requestResult2 = (RequestResult) obj;
                profileImageUpdater.callback.onResetProfile(requestResult2);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 9:
                Throwable th6 = (Throwable) obj;
                ErrorMessageHelper.show(profileImageUpdater.context, th6);
                profileImageUpdater.progressDialog.dismiss();
                return;
            case 10:
                RequestResult requestResult3 = (RequestResult) obj;
                profileImageUpdater.callback.onSetFollowable(requestResult3);
                profileImageUpdater.progressDialog.dismiss();
                return;
            // Ids 11 and above are treated as errors and shown with the default message.
            default:
                Throwable th7 = (Throwable) obj;
                ErrorMessageHelper.show(profileImageUpdater.context, th7);
                profileImageUpdater.progressDialog.dismiss();
                return;
        }
    }
}
