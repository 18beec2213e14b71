/*
 * Screen for resetting the user's profile in one group under a new nickname. onCreate reads
 * grpcode and userid, creates the view helper and a LoadingDialog helper, runs both helpers' setup
 * after setContentView, then builds a ProfileImageUpdater with a ProfileResetCallback and loads
 * the profile once. resetProfile validates the new nickname and only then asks the presenter to
 * reset. IntentBuilder writes the extras under the keys readExtras reads.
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
import unnamed.LoadingDialog;
import unnamed.ProfileImageUpdater;
import unnamed.ProfileResetCallback;
import net.daum.android.cafe.activity.profile.view.ProfileSettingResetView_;

public class ProfileSettingResetActivity extends BaseActivity {

    public String grpcode, userid;

    public ProfileSettingResetView_ helper;

    public LoadingDialog loadingDialogHelper;

    public ProfileImageUpdater presenter;

    public static IntentBuilder intent(Context context){
        return new IntentBuilder(context);
    }

    /**
     * Absent keys leave the fields unchanged, so setIntent keeps earlier values for missing
     * extras.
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
        // Extras are read first so the load at the end of onCreate has both ids.
        readExtras();
        this.helper = ProfileSettingResetView_.getInstance_(this);
        this.loadingDialogHelper = LoadingDialog.getInstance(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_setting_reset);

        helper.afterSetContentView_();
        // Both helpers need the content view, so their setup follows setContentView.
        loadingDialogHelper.afterSetContentView();

        presenter = new ProfileImageUpdater(this, new ProfileResetCallback(this));
        presenter.loadProfile(grpcode, userid, false);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    public void resetProfile(String currentNick, String newNick) {
        // Unlike the rename screen, newNick is checked as given, without trimming.
        if (CafeTextUtils.isEmpty(newNick)) {
            Toast.makeText(this, R.string.JoinFormFragment_no_nickname, Toast.LENGTH_SHORT).show();
            return;
        }
        if (CafeTextUtils.isNotVailidNicknameLength(newNick)) {
            Toast.makeText(this, R.string.ProfileSetting_short_nickname, Toast.LENGTH_SHORT).show();
            return;
        }
        // Checks run in order empty, length, then same name; equals is exact and case-sensitive,
        // so "Abc" against "abc" passes, and a null currentNick throws.
        if (currentNick.equals(newNick)){
            Toast.makeText(this, R.string.MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.resetProfile(grpcode, newNick);
    }

    public static class IntentBuilder {
        public final Intent intent;
        public final Context context;

        public IntentBuilder(Context context){
            this.context = context;
            intent = new Intent(context, ProfileSettingResetActivity.class);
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
            // A non-Activity context falls back to startActivity, and no result is delivered.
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
