/*
 * Loads one member's profile for a chat screen and reports the outcome to a listener supplied by
 * the caller. The constructor builds a progress dialog and a single profile command with its
 * callback. loadProfileInfo shows the dialog and runs the command with the group id, the user id
 * and a fixed "N". The callback sends an ok result to onGetProfileInfo and anything else to
 * onFailed, and its onFinish dismisses the dialog.
 */
package net.daum.android.cafe.activity.chat.manager;

import android.content.Context;

import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.profile.ProfileCommand;
import net.daum.android.cafe.command.profile.ProfileCommand_;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class ChatProfileManager {

    public interface ChatProfileAPICallback {
        public void onGetProfileInfo(ProfileModel model);

        public void onFailed(boolean show);
    }

    final Context context;
    final CafeProgressDialog_ progressDialog;
    final ChatProfileAPICallback listener;

    private ProfileCommand profileCommand;

    public ChatProfileManager(Context context, ChatProfileAPICallback listener) {
        this.context = context;

        progressDialog = CafeProgressDialog_.getInstance_(context);
        progressDialog.afterSetContentView_();

        this.listener = listener;

        initCommand();
    }

    private void initCommand() {
        profileCommand = ProfileCommand_.getInstance_(context);
        profileCommand.setCallback(new ProfileCallback());
    }

    /**
     * A call made while the command is not idle is dropped without notice: no dialog appears and
     * the listener is not called.
     */
    public synchronized void loadProfileInfo(String grpId, String userId) {
        if (!profileCommand.isIdle())
            return;

        progressDialog.show();
        profileCommand.execute(new String[]{grpId, userId, "N"});
    }

    private class ProfileCallback extends BasicCallback<ProfileModel> {

        @Override
        public boolean onSuccess(ProfileModel result) {
            // A response that arrives but is not ok counts as a failure and passes false as the
            // show flag.
            if (result.isResultOk()) {
                listener.onGetProfileInfo(result);
            } else {
                listener.onFailed(false);
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception ex) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(ex);
            // A network error passes false to onFailed and any other exception passes true, so the
            // listener can tell the two cases apart.
            if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                // 연결에 실패했습니다.
                listener.onFailed(false);
            } else {
                listener.onFailed(true);
            }
            return super.onFailed(ex);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }

    }
}
