/*
 * Profile settings screen for one user in one group. onCreate reads grpcode and userid from the
 * intent, builds the view helper and a ProfileImageUpdater presenter, and registers two listeners
 * on the ProfileEventDispatcher singleton; onResume reloads the profile unless the presenter's
 * skip flag is set. A photo change goes out through startGetProfilePhoto under the GET_PHOTO
 * request code and comes back in onActivityResult, which sets the skip flag and asks the presenter
 * to update the image. IntentBuilder writes the extras under the same keys readExtras reads.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.uploader.UploadContentType;

import unnamed.BaseActivity;
import unnamed.FollowAbleUpdateListener;
import net.daum.android.cafe.R;
import unnamed.PickPhotoRequestBuilder;
import unnamed.ProfileActionListener;
import unnamed.ProfileEventDispatcher;
import unnamed.ProfileImageUpdater;
import unnamed.ProfileSettingCallback;
import net.daum.android.cafe.activity.profile.view.ProfileSettingView_;

public class ProfileSettingActivity extends BaseActivity {

    /**
     * Null until readExtras finds the matching extra.
     */
    public String grpcode, userid;

    public ProfileSettingView_ helper;

    public ProfileImageUpdater presenter;

    public ProfileEventDispatcher mediator;

    static public IntentBuilder intent(Context context){
        return new IntentBuilder(context);
    }

    public void deletePhoto(){
        presenter.deleteProfileImage(grpcode);
    }

    public String getGrpcode(){
        return grpcode;
    }

    public ProfileEventDispatcher getMediator(){
        return mediator;
    }

    public String getUserid(){
        return userid;
    }

    /**
     * A missing key leaves the field as it was, so a new intent lacking one extra keeps the
     * earlier value.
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.GET_PHOTO.getCode()) {
                // Null data, a null or empty path list, or a failure thrown by the presenter all
                // end in the attach-fail toast.
                try {
                    ArrayList<String> paths = data.getStringArrayListExtra("RESULT");
                    String image = paths.get(0);
                    // Android delivers onActivityResult before onResume, so this flag makes the
                    // onResume that follows skip loadProfile; only the first returned path is
                    // used.
                    presenter.setSkipLoadProfileOnce(true);
                    presenter.updateProfileImage(grpcode, image);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so grpcode and userid are set before anything else
        // in onCreate runs.
        readExtras();

        this.mediator = ProfileEventDispatcher.getInstance();
        this.helper = ProfileSettingView_.getInstance_(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_setting);
        // The helper's setup has to follow setContentView.
        helper.afterSetContentView_();

        // Created in onCreate, which runs before the first onResume that uses it.
        presenter = new ProfileImageUpdater(this, new ProfileSettingCallback(this));

        mediator.setOnUpdateProfileFollowAbleListener(new FollowAbleUpdateListener(this));
        mediator.setOnRequestChangeUserInfoOpenLevelListener(new ProfileActionListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This method does not clear the flag; it only skips the reload while the flag is set.
        if (presenter.isSkipLoadProfileOnce()) {
            return;
        }
        presenter.loadProfile(grpcode, userid, false);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading extras makes later loads and uploads use the new intent's ids.
        readExtras();
    }

    public void startGetProfilePhoto(){
        // The request code here must match the GET_PHOTO check in onActivityResult for the picked
        // image to be handled.
        PickPhotoRequestBuilder.builder()
                .cropRatio(0.0F)
                .needUpload(grpcode, UploadContentType.CAFE_IMAGE, "userProfile")
                .startActivity(this, RequestCode.GET_PHOTO.getCode());
    }

    /**
     * Fluent builder for the launch intent; grpcode and userid store extras under the keys
     * readExtras reads.
     */
    public static class IntentBuilder {
        public final Intent intent;
        public final Context context;

        public IntentBuilder(Context context){
            this.context = context;
            intent = new Intent(context, ProfileSettingActivity.class);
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
            // Without an Activity context the screen is opened with startActivity, so no result
            // comes back for requestCode.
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
