/*
 * Builds the profile settings screen on ProfileSettingActivity. onCreate reads user id and group
 * code from the launching Intent, creates the settings and header views, and sets the layout.
 * Setting a content view runs setUpViews, which finishes both views, creates a presenter with a
 * settings load callback, and attaches listeners for follow permission and open-level changes.
 * setUpViews itself starts no load. The nested builder fills the Intent with the two lowercase
 * keys.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.cafe.android.core.activity.profile.ProfileFollowAbleListener;
import net.cafe.android.core.activity.profile.ProfileOpenLevelListener;
import net.cafe.android.core.activity.profile.ProfileSettingActivity;
import net.cafe.android.core.activity.profile.ProfileSettingLoadCallback;
import net.cafe.android.core.activity.profile.layout.ProfileSettingHeaderView_;
import net.cafe.android.core.activity.profile.presenter.ProfilePresenter;
import net.cafe.android.core.activity.profile.view.ProfileSettingView_;

import net.daum.android.cafe.R;

public final class ProfileSettingActivity_
    extends ProfileSettingActivity
{


    public static ProfileSettingActivity_.ProfileSettingActivityIntentBuilder intent(Context context) {
        return new ProfileSettingActivity_.ProfileSettingActivityIntentBuilder(context);
    }

    /**
     * Called by every setContentView overload after the superclass call, so each layout change
     * replaces the presenter and both listeners with new instances.
     */
    public final void setUpViews() {
        ((ProfileSettingView_) settingView).afterSetContentView_();
        ((ProfileSettingHeaderView_) settingHeader).afterSetContentView_();
        presenter = new ProfilePresenter(this, new ProfileSettingLoadCallback(this));
        settingView.setOnUpdateProfileFollowAbleListener(new ProfileFollowAbleListener(this));
        settingView.setOnRequestChangeUserInfoOpenLevelListener(new ProfileOpenLevelListener(this));
    }

    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Each key is read on its own. A missing key leaves its field untouched, a null value
            // sets it to null, and a wrong type is logged and skipped.
            if (extras_.containsKey("userid")) {
                try {
                    this.userId = ((String)(extras_.get("userid")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("grpcode")) {
                try {
                    this.grpCode = ((String)(extras_.get("grpcode")));
                } catch (ClassCastException e) {
                    Log.e("ProfileSettingActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readExtras runs first and the views are created before super.onCreate, so all fields are
        // set when setContentView below calls setUpViews.
        readExtras();
        settingView = ProfileSettingView_.getInstance_(this);
        settingHeader = ProfileSettingHeaderView_.getInstance_(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes the fields from the new Intent only; the views, presenter and listeners are
        // left as they were.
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

    public static class ProfileSettingActivityIntentBuilder {

        public final Intent intent_;
        public Context context_;

        public ProfileSettingActivityIntentBuilder(Context context) {
            intent_ = new Intent(context, ProfileSettingActivity_.class);
            context_ = context;
        }

        public Intent get() {
            return intent_;
        }

        public ProfileSettingActivity_.ProfileSettingActivityIntentBuilder flags(int flags) {
            // setFlags replaces every flag, so flags(a) followed by flags(b) leaves only b.
            // Combine values with | in one call.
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
                // Android requires FLAG_ACTIVITY_NEW_TASK, settable through flags, when a context
                // that is not an Activity starts an activity.
                context_.startActivity(intent_);
            }
        }

        public ProfileSettingActivity_.ProfileSettingActivityIntentBuilder userid(String userid) {
            intent_.putExtra("userid", userid);
            return this;
        }

        public ProfileSettingActivity_.ProfileSettingActivityIntentBuilder grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

    }

}
