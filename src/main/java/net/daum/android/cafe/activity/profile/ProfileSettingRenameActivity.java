/*
 * Screen for renaming the user's nickname in one group. onCreate reads grpcode and userid, sets up
 * the view helper after setContentView, builds a ProfileImageUpdater with a ProfileRenameCallback
 * and loads the profile once; unlike the settings screen there is no reload on resume. updateName
 * checks the trimmed nickname for emptiness and length before asking the presenter to save it.
 * IntentBuilder writes the extras readExtras reads.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import unnamed.BaseActivity;
import unnamed.CafeTextUtils;
import net.daum.android.cafe.R;
import unnamed.ProfileImageUpdater;
import unnamed.ProfileRenameCallback;
import net.daum.android.cafe.activity.profile.view.ProfileSettingRenameView_;

public class ProfileSettingRenameActivity extends BaseActivity {

    public String grpcode, userid;

    public ProfileSettingRenameView_ helper;

    public ProfileImageUpdater presenter;

    static public IntentBuilder intent(Context context){
        return new IntentBuilder(context);
    }

    /**
     * Public wrapper so the load can be repeated with the current grpcode and userid.
     */
    public void loadProfile(){
        presenter.loadProfile(grpcode, userid, false);
    }

    /**
     * Absent keys leave the fields unchanged.
     */
    public final void readExtras() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("userid")) {
                userid = (String) extras.get("userid");
            }
            if (extras.containsKey("grpcode")) {
                grpcode = (String) extras.get("grpcode");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before the helper and presenter need them.
        readExtras();
        this.helper = ProfileSettingRenameView_.getInstance_(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_setting_rename);
        helper.afterSetContentView_();

        presenter = new ProfileImageUpdater(this, new ProfileRenameCallback(this));
        loadProfile();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    public void updateName(String nickname) {
        // nickname must not be null, as trim() would throw; for example "   " trims to empty and
        // gets the no-nickname toast.
        if (CafeTextUtils.isEmpty(nickname.trim())) {
            Toast.makeText(this, R.string.JoinFormFragment_no_nickname, Toast.LENGTH_SHORT).show();
            return;
        }
        // The length rule is applied to the trimmed text; the bounds are inside CafeTextUtils.
        if (CafeTextUtils.isNotVailidNicknameLength(nickname.trim())) {
            Toast.makeText(this, R.string.ProfileSetting_short_nickname, Toast.LENGTH_SHORT).show();
            return;
        }
        // The untrimmed string is what gets sent, surrounding spaces included.
        presenter.updateProfileNickname(grpcode, nickname);
    }

    public static class IntentBuilder {
        public final Intent intent;
        public final Context context;

        public IntentBuilder(Context context){
            this.context = context;
            intent = new Intent(context, ProfileSettingRenameActivity.class);
        }

        public IntentBuilder flags(int flags){
            intent.setFlags(flags);
            return this;
        }

        public Intent get(){
            return intent;
        }

        public IntentBuilder grpcode(String grpcode){
            intent.putExtra("grpcode", grpcode);
            return this;
        }

        public void start(){
            context.startActivity(intent);
        }

        public void startForResult(int requestCode) {
            // A non-Activity context falls back to startActivity, so no result returns.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, requestCode);
            }
            else {
                context.startActivity(intent);
            }
        }

        public IntentBuilder userid(String userid){
            intent.putExtra("userid", userid);
            return this;
        }

    }

}
