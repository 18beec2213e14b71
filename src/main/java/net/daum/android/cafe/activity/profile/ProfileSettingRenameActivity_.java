/*
 * Builds the profile rename screen on ProfileSettingRenameActivity. onCreate reads user id and
 * group code from the launching Intent, creates the rename view and sets the layout. Setting a
 * content view runs setUpViews, which finishes the view, creates a presenter with a rename load
 * callback and calls loadProfile, so loading starts as soon as the layout is in place. The nested
 * builder carries the same two lowercase keys that readExtras reads.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.cafe.android.core.activity.profile.ProfileRenameLoadCallback;
import net.cafe.android.core.activity.profile.ProfileSettingRenameActivity;
import net.cafe.android.core.activity.profile.layout.ProfileRenameView_;
import net.cafe.android.core.activity.profile.presenter.ProfilePresenter;

import net.daum.android.cafe.R;

public final class ProfileSettingRenameActivity_
    extends ProfileSettingRenameActivity
{


    public static ProfileSettingRenameActivity_.ProfileSettingRenameActivityIntentBuilder intent(Context context) {
        return new ProfileSettingRenameActivity_.ProfileSettingRenameActivityIntentBuilder(context);
    }

    /**
     * Runs once per setContentView call, after the superclass has installed the layout. The cast
     * fails if renameView no longer holds the instance created in onCreate.
     */
    public final void setUpViews() {
        ((ProfileRenameView_) renameView).afterSetContentView_();
        // The new presenter is assigned before loadProfile. A repeated setContentView creates
        // another presenter and starts another load.
        presenter = new ProfilePresenter(this, new ProfileRenameLoadCallback(this));
        loadProfile();
    }

    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("userid")) {
                try {
                    this.userId = ((String)(extras_.get("userid")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingRenameActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            // Each key is independent of the other, and a non-String value only logs and leaves
            // that field as it was.
            if (extras_.containsKey("grpcode")) {
                try {
                    this.grpCode = ((String)(extras_.get("grpcode")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingRenameActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields must be set before setContentView, because that call runs setUpViews and the
        // load at once.
        readExtras();
        renameView = ProfileRenameView_.getInstance_(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting_rename);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields change here; no reload is triggered from this path.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setUpViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setUpViews();
    }

    public static class ProfileSettingRenameActivityIntentBuilder {

        public final Intent intent_;
        public Context context_;

        public ProfileSettingRenameActivityIntentBuilder(Context context) {
            intent_ = new Intent(context, ProfileSettingRenameActivity_.class);
            context_ = context;
        }

        public Intent get() {
            return intent_;
        }

        public ProfileSettingRenameActivity_.ProfileSettingRenameActivityIntentBuilder flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            // With a non-Activity context the Intent is started without a request code, so no
            // result comes back to the caller.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public ProfileSettingRenameActivity_.ProfileSettingRenameActivityIntentBuilder userid(String userid) {
            intent_.putExtra("userid", userid);
            return this;
        }

        public ProfileSettingRenameActivity_.ProfileSettingRenameActivityIntentBuilder grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

    }

}
