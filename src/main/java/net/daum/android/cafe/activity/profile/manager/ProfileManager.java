/*
 * Runs the profile screen's server requests and routes their results to a
 * ProfileAPICallbackListener. Each public request method shows the one shared progress dialog,
 * gets a command instance, attaches the matching callback field and executes it. Each callback
 * passes success results to the listener, or shows a toast for a server result that is not ok. On
 * failure it shows an alert dialog, and its onFinish dismisses the progress dialog. The failure
 * paths share the exception-code checks in showErrorAlertDialog and onFailedProfileImage. The
 * manager also holds a one-shot skip flag that callers set and then consume.
 */
package net.daum.android.cafe.activity.profile.manager;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.listener.ProfileAPICallbackListener;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.profile.ProfileCommand;
import net.daum.android.cafe.command.profile.ProfileCommand_;
import net.daum.android.cafe.command.profile.ProfileDeleteImageCommand;
import net.daum.android.cafe.command.profile.ProfileDeleteImageCommand_;
import net.daum.android.cafe.command.profile.ProfileMemberInfoOpenCommand;
import net.daum.android.cafe.command.profile.ProfileMemberInfoOpenCommand_;
import net.daum.android.cafe.command.profile.ProfileResetCommand;
import net.daum.android.cafe.command.profile.ProfileResetCommand_;
import net.daum.android.cafe.command.profile.ProfileSetFollowableCommand;
import net.daum.android.cafe.command.profile.ProfileSetFollowableCommand_;
import net.daum.android.cafe.command.profile.ProfileUpdateImageCommand;
import net.daum.android.cafe.command.profile.ProfileUpdateImageCommand_;
import net.daum.android.cafe.command.profile.ProfileUpdateNicknameCommand;
import net.daum.android.cafe.command.profile.ProfileUpdateNicknameCommand_;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.DeleteProfile;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.DialogUtils;
import net.daum.android.cafe.util.DialogUtils.OnPositiveButtonClickListener;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;

/**
 * 프로필 화면에서 API 호출 및 응답 처리를 담당하는 매니저
 */
public class ProfileManager {
    /**
     * One-shot flag: setSkipLoadProfileOnce sets it and isSkipLoadProfileOnce clears it when read.
     * The manager itself never checks it before loading, so honoring it is up to the caller.
     */
    private boolean skipLoadProfileOnce;
    private final Context context;

    /**
     * One dialog for all requests. It is shown at the start of each request method and dismissed
     * in each callback's onFinish, so overlapping requests share the same dialog.
     */
    private final CafeProgressDialog_ progressDialog;

    private final ProfileAPICallbackListener listener;
    
    /**
     * The context is later cast to Activity in dialog button handlers that finish the screen, so
     * on those paths it must be an Activity or the cast throws.
     */
    public ProfileManager(Context context, ProfileAPICallbackListener listener) {
        super();
        this.context = context;
        this.progressDialog = CafeProgressDialog_.getInstance_(context);
        this.progressDialog.afterSetContentView_();

        this.listener = listener;
    }

    /**
     * The boolean is sent to the command as a string flag: true becomes "Y" and false becomes "N".
     */
    public void loadProfile(String cafeKey, String profileKey, final boolean isFollowTricks) {
        progressDialog.show();
        ProfileCommand command = ProfileCommand_.getInstance_(context);
        command.setCallback(profileCallback);
        command.execute(cafeKey, profileKey, isFollowTricks ? "Y" : "N");
    }

    /**
     * Created once per manager and reused by every loadProfile call, so all profile loads report
     * through this same object.
     */
    private BasicCallback<ProfileModel> profileCallback = new BasicCallback<ProfileModel>() {

        @Override
        public boolean onSuccess(ProfileModel profile) {
            // A response can arrive successfully yet carry a failed result. In that case it goes
            // to the failure overload that takes the result object, not to onGetProfile.
            if (profile.isResultOk()) {
                listener.onGetProfile(profile);
            } else {
                // ProfileModel is passed to the RequestResult overload, which means ProfileModel
                // is a RequestResult type.
                listener.onFailedGetProfile(profile);
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            // The listener gets the first chance to handle the exception. Only when it returns
            // false does the manager show an error dialog, and confirming that dialog finishes the
            // Activity because the profile could not be loaded.
            if (!listener.onFailedGetProfile(e)) {
                showErrorAlertDialog(e, new OnPositiveButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        ((Activity) context).finish();
                    }
                });
            }
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            // Dismisses the dialog shown in loadProfile, whatever the outcome of the request.
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /** 회원 Follow 설정 */
    public void setFollowable(String cafeKey, String followUserKey) {
        progressDialog.show();
        ProfileSetFollowableCommand command = ProfileSetFollowableCommand_.getInstance_(context);
        command.setCallback(profileSetFollowableCallback);
        command.execute(cafeKey, followUserKey);
    }

    private BasicCallback<RequestResult> profileSetFollowableCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult requestResult) {
            // Unlike the nickname and reset callbacks, this does not check isResultOk. The
            // listener receives every result and must check it itself.
            listener.onSetFollowable(requestResult);
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            // Uses the general error dialog without a button action, so a failed follow change
            // leaves the screen open, unless the member-access code triggers the dialog that
            // finishes it.
            showErrorAlertDialog(e);
            return super.onFailed(e);
        }


        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /** 업로드 된 이미지 업데이트 */
    public void updateProfileImage(String cafeKey, String imagePath) {
        progressDialog.show();

        ProfileUpdateImageCommand command = ProfileUpdateImageCommand_.getInstance_(context);
        command.setCallback(profileUpdateImageCallback);
        command.execute(cafeKey, imagePath);
    }

    private BasicCallback<String> profileUpdateImageCallback = new BasicCallback<String>() {
        @Override
        public boolean onSuccess(String imagePath) {
            // Passes the image path returned by the command, not the local path given to
            // updateProfileImage.
            listener.onUpdateProfileImage(imagePath);
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // Image failures go through onFailedProfileImage so they get image-specific messages
            // instead of the general request-failure text.
            onFailedProfileImage(e);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /** 업로드 된 이미지 삭제 */
    public void deleteProfileImage(String cafeKey) {
        progressDialog.show();

        ProfileDeleteImageCommand command = ProfileDeleteImageCommand_.getInstance_(context);
        command.setCallback(profileDeleteImageCallback);
        command.execute(cafeKey);
    }

    private BasicCallback<DeleteProfile> profileDeleteImageCallback = new BasicCallback<DeleteProfile>() {

        @Override
        public boolean onSuccess(DeleteProfile deleteProfile) {
            // When the result is not ok, nothing reaches the listener and no message is shown;
            // only the progress dialog is dismissed.
            if (deleteProfile.isResultOk()) {
                listener.onDeleteProfileImage(deleteProfile.getUserProfileImg());
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            onFailedProfileImage(e);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };


    /** 회원정보 상세 권한 변경 설정 */
    public void changeUserInfoOpenLevel(Member member) {
        progressDialog.show();

        ProfileMemberInfoOpenCommand command = ProfileMemberInfoOpenCommand_.getInstance_(context);
        command.setCallback(profileMemberInfoOpenCallback);
        command.execute(member);
    }

    private BasicCallback<Member> profileMemberInfoOpenCallback = new BasicCallback<Member>() {
        @Override
        public boolean onSuccess(Member member) {
            // The Member given to the listener is the one the command returned, which may differ
            // from the Member passed to changeUserInfoOpenLevel.
            listener.onUpdateMemberInfo(member);
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            showErrorAlertDialog(e);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /** 닉네임 업데이트 */
    public void updateProfileNickname(String cafekey, String newNickname) {
        progressDialog.show();

        ProfileUpdateNicknameCommand command = ProfileUpdateNicknameCommand_.getInstance_(context);
        command.setCallback(profileUpdateNicknameCallback);
        command.execute(cafekey, newNickname);
    }

    private BasicCallback<RequestResult> profileUpdateNicknameCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult requestResult) {
            if (requestResult.isResultOk()) {
                listener.onUpdateNickName(requestResult);
            } else {
                // The server message uses HTML line breaks. Each "<br />" is turned into a newline
                // because the toast shows plain text; other markup is left as is.
                ToastUtil.showToast(context, requestResult.getResultMessage().replace("<br />", "\n"));
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            showErrorAlertDialog(e);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /** 기본 프로필로 되돌려 놓기 */
    public void resetProfile(String cafeKey, String profileKey) {
        progressDialog.show();

        ProfileResetCommand command = ProfileResetCommand_.getInstance_(context);
        command.setCallback(profileResetCallback);
        command.execute(cafeKey, profileKey);
    }

    private BasicCallback<RequestResult> profileResetCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult requestResult) {
            if (requestResult.isResultOk()) {
                listener.onResetProfile(requestResult);
            } else {
                // Same handling as a failed nickname update: the server message is shown as a
                // toast with "<br />" turned into newlines, and the listener is not called.
                ToastUtil.showToast(context, requestResult.getResultMessage().replace("<br />", "\n"));
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception e) {
            showErrorAlertDialog(e);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /**
     * Read-and-clear: after setSkipLoadProfileOnce(true), the first call returns true and every
     * later call returns false until the flag is set again.
     */
    public boolean isSkipLoadProfileOnce() {
        boolean result = skipLoadProfileOnce;
        skipLoadProfileOnce = false;
        return result;
    }

    public void setSkipLoadProfileOnce(boolean skipLoadProfileOnce) {
        this.skipLoadProfileOnce = skipLoadProfileOnce;
    }
    
    /**
     * The member-access check runs first and returns early, so a restricted user sees only the
     * dialog that closes the screen, never an image error message.
     */
    private void onFailedProfileImage(Exception e) {
        if (showErrorDialogIfActStop(e)) {
            return;
        }
        
        ExceptionCode code = ExceptionCode.getExceptionCode(e);
        if(ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME.equals(code)){
        	DialogUtils.showCafeAlertDialog(context, R.string.ProfileSetting_update_profile_image_fail_for_4bnickname);
        }else{	
	        DialogUtils.showCafeAlertDialog(context, R.string.ProfileSetting_update_profile_image_fail);
        }
    }
    
    /**
     * Returns true only for the member-access exception code, after showing the dialog that
     * finishes the Activity. Callers can stop their own error handling when it returns true.
     */
    public boolean showErrorDialogIfActStop(Exception e) {
        ExceptionCode code = ExceptionCode.getExceptionCode(e);

        if (ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS.equals(code)) {
            showActStopDialog();
            return true;
        }

        return false;
    }
    
    /**
     * Confirming this dialog finishes the Activity, so the context must be an Activity here.
     */
    private void showActStopDialog() {
        
        DialogUtils.showCafeAlertDialog(context, R.string.ProfileActivity_stop_act_user,
            new OnPositiveButtonClickListener() {

                @Override
                public void onPositiveButtonClick() {
                    ((Activity) context).finish();
                }
            });
    }

	/**
	 * Used for failures that need no action when the dialog is confirmed; it passes a null button
	 * listener.
	 */
	public void showErrorAlertDialog(Exception e) {
		showErrorAlertDialog(e, null);
	}
    
    /**
     * Checks run in order: a NestedCafeException with the specific internal code shows the
     * server's own message; otherwise the member-access code shows the closing dialog; otherwise a
     * local message is chosen by exception code.
     */
    private void showErrorAlertDialog(Exception e, OnPositiveButtonClickListener listener) {
		ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
		if (e instanceof NestedCafeException) {
			NestedCafeException nestedException = (NestedCafeException) e;
			// For this internal result code the server supplies the text. Its HTML is converted to
			// plain text and shown with the caller's button listener, and the return skips the
			// local messages.
			if ("20018".equals(nestedException.getInternalResultCode())) {
				String message = Html.fromHtml(nestedException.getInternalResultMessage()).toString();
				DialogUtils.showCafeAlertDialog(context, message, listener);
				return;
			}
		}
		
        if (ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS.equals(exceptionCode)) {
            // The caller's button listener is not used here. This dialog always finishes the
            // Activity when confirmed.
            showActStopDialog();
        }else{
        	String message;
        	// The nickname-related exception code gets its own message; every other code falls
        	// back to the generic request-failure string.
        	if(ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME.equals(exceptionCode)){
        		message = context.getResources().getString(R.string.ProfileSetting_fail_for_4bnickname);
        	}else{
        		message = context.getResources().getString(R.string.error_toast_request_fail);
        	}
            DialogUtils.showCafeAlertDialog(context, message, listener);
        }

    }

}
