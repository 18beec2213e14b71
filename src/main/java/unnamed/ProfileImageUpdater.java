/*
 * Runs profile operations: each public action shows the shared loading dialog, then calls the
 * repository with two callbacks built around this object, which receive the outcome. The
 * repository and dialog are created once per instance and reused by every call. A flag set by
 * setSkipLoadProfileOnce is cleared whenever it is read.
 */
package unnamed;

import android.content.Context;

import net.daum.android.cafe.model.profile.Member;

public class ProfileImageUpdater {
    public final Context context;
    public final ProfileListener profileView;
    public final ProfileRepository repository = new ProfileRepository();
    public boolean skipLoadProfileOnce;
    public final LoadingDialog loadingDialog;

    public ProfileImageUpdater(Context context, ProfileListener profileListener) {
        this.context = context;
        // afterSetContentView is called once here, before any operation can show the dialog.
        this.loadingDialog = LoadingDialog.getInstance(context);
        loadingDialog.afterSetContentView();
        this.profileView = profileListener;
    }

    public void changeUserInfoOpenLevel(Member member) {
        loadingDialog.show();
        // Unlike most operations, the first callback is an ActionConsumer holding the member, so
        // that callback has the member at hand, as updateProfileImage does with the file path.
        repository.setMemberInfoOpenModify(member.getGrpcode(), member.getIdopenlvl(),
                member.getSaopenlvl(), member.getLdtopenlvl(), member.getMailrcvyn(),
                member.getMsgrcvyn(),
                new ActionConsumer(18, this, member),
                new ProfileResultConsumer(this, 0));
    }

    public void deleteProfileImage(String grpCode) {
        loadingDialog.show();
        repository.deleteProfileImage(grpCode, new ProfileResultConsumer(this, 4),
                new ProfileResultConsumer(this, 5));
    }

    public boolean isSkipLoadProfileOnce() {
        // Read-and-clear: after setSkipLoadProfileOnce(true), the first call returns true and
        // every later call returns false until the flag is set again.
        boolean result = skipLoadProfileOnce;
        skipLoadProfileOnce = false;
        return result;
    }

    public void loadProfile(String grpCode, String userId, boolean isMyProfile) {
        loadingDialog.show();
        // The own-profile flag is sent to the repository as "Y" or "N".
        String param = isMyProfile ? "Y" : "N";
        repository.getMember(grpCode, userId, param, new ProfileResultConsumer(this, 1),
                new ProfileResultConsumer(this, 2));
    }

    public void resetProfile(String grpCode, String userId) {
        loadingDialog.show();
        repository.resetProfile(grpCode, userId, new ProfileResultConsumer(this, 8),
                new ProfileResultConsumer(this, 9));
    }

    public void setFollowable(String grpCode, String userId) {
        loadingDialog.show();
        repository.modifyPrivacy(grpCode, userId, new ProfileResultConsumer(this, 10), new ProfileResultConsumer(this, 11));
    }

    public void setSkipLoadProfileOnce(boolean skip) {
        skipLoadProfileOnce = skip;
    }

    public void updateProfileImage(String grpCode, String imageFilePath) {
        loadingDialog.show();
        repository.modifyProfileImage(grpCode, imageFilePath,
                new ActionConsumer(17, this, imageFilePath),
                new ProfileResultConsumer(this, 3));
    }

    public void updateProfileNickname(String grpCode, String nickname) {
        loadingDialog.show();
        repository.modifyNickname(grpCode, nickname, new ProfileResultConsumer(this, 6),
                new ProfileResultConsumer(this, 7));
    }

}
