/*
 * Builds the profile reset screen on ProfileSettingResetActivity. onCreate reads user id and group
 * code from the launching Intent, creates the reset view and a progress dialog, and sets the
 * layout. Setting a content view runs setUpViews, which finishes both components, creates a
 * presenter with a reset load callback and asks it to load the profile for the extras just read.
 * The nested builder puts the two values into the Intent under the lowercase keys that readExtras
 * expects.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.cafe.android.core.activity.profile.ProfileResetLoadCallback;
import net.cafe.android.core.activity.profile.ProfileSettingResetActivity;
import net.cafe.android.core.activity.profile.layout.ProfileResetView_;
import net.cafe.android.core.activity.profile.presenter.ProfilePresenter;
import net.cafe.android.core.dialog.ProgressDialogImpl;

import net.daum.android.cafe.R;

public final class ProfileSettingResetActivity_
    extends ProfileSettingResetActivity
{


    public static ProfileSettingResetActivity_.ProfileSettingResetActivityIntentBuilder intent(Context context) {
        return new ProfileSettingResetActivity_.ProfileSettingResetActivityIntentBuilder(context);
    }

    /**
     * Reached only through the setContentView overloads, after the layout is installed. The two
     * casts need the instances made in onCreate.
     */
    public final void setUpViews() {
        ((ProfileResetView_) resetView).afterSetContentView_();
        ((ProgressDialogImpl) progressDialog).afterSetContentView_();
        presenter = new ProfilePresenter(this, new ProfileResetLoadCallback(this));
        // The group code and user id are passed as read from the extras. A launch without them
        // passes whatever the fields held before, and the third argument is always false here.
        presenter.loadProfile(grpCode, userId, false);
    }

    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Having no extras at all leaves both fields untouched; each present key is cast
        // separately.
        if (extras_!= null) {
            if (extras_.containsKey("userid")) {
                try {
                    this.userId = ((String)(extras_.get("userid")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingResetActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("grpcode")) {
                try {
                    this.grpCode = ((String)(extras_.get("grpcode")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingResetActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order is extras first, then the two components, then super.onCreate, then the
        // layout, which triggers setUpViews and the load.
        readExtras();
        resetView = ProfileResetView_.getInstance_(this);
        progressDialog = ProgressDialogImpl.getInstance_(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting_reset);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new Intent updates the fields without a new load; the earlier presenter call is not
        // repeated.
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

    public static class ProfileSettingResetActivityIntentBuilder {

        public final Intent intent_;
        public Context context_;

        public ProfileSettingResetActivityIntentBuilder(Context context) {
            intent_ = new Intent(context, ProfileSettingResetActivity_.class);
            context_ = context;
        }

        public Intent get() {
            return intent_;
        }

        public ProfileSettingResetActivity_.ProfileSettingResetActivityIntentBuilder flags(int flags) {
            // setFlags overwrites any earlier flags on this Intent instead of adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public ProfileSettingResetActivity_.ProfileSettingResetActivityIntentBuilder userid(String userid) {
            // The key must stay identical to the one readExtras checks, since Bundle keys are
            // case-sensitive.
            intent_.putExtra("userid", userid);
            return this;
        }

        public ProfileSettingResetActivity_.ProfileSettingResetActivityIntentBuilder grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

    }

}
