/*
 * Builds the profile screen on ProfileActivity. onCreate reads group code, user id and timestamp
 * from the launching Intent, creates header, info, follow and progress components, and sets the
 * layout. Setting the layout runs setUpViews, which finishes those components, makes a presenter
 * with a load callback and loads the profile. delayLoadData offers a second path that loads the
 * profile again after a fixed delay through the handler. The nested builder puts the three values
 * into an Intent under the lowercase keys readExtras expects.
 */
package net.daum.android.cafe.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.cafe.android.core.activity.profile.ProfileActivity;
import net.cafe.android.core.activity.profile.ProfileLoadCallback;
import net.cafe.android.core.activity.profile.layout.ProfileFollowView_;
import net.cafe.android.core.activity.profile.presenter.ProfilePresenter;
import net.cafe.android.core.activity.profile.view.ProfileInfoView_;
import net.cafe.android.core.common.view.ProfileHeaderView_;
import net.cafe.android.core.dialog.ProgressDialogImpl;

import net.daum.android.cafe.R;

public final class ProfileActivity_
    extends ProfileActivity
{

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructed it,
     * which is the main thread for an activity.
     */
    public Handler handler_ = new Handler();

    public static ProfileActivity_.ProfileActivityIntentBuilder intent(Context context) {
        return new ProfileActivity_.ProfileActivityIntentBuilder(context);
    }

    @Override
    public void delayLoadData() {
        // loadProfile runs 1300 ms after this call on the handler's thread, and calling this twice
        // queues two loads.
        handler_.postDelayed(new Runnable() {


            public void run() {
                try {
                    loadProfile();
                } catch (RuntimeException e) {
                    Log.e("ProfileActivity_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        }
        , 1300);
    }

    public final void setUpViews() {
        ((ProfileHeaderView_) profileHeaderView).afterSetContentView_();
        ((ProfileFollowView_) profileFollowView).afterSetContentView_();
        ((ProfileInfoView_) profileInfoView).afterSetContentView_();
        ((ProgressDialogImpl) progressDialog).afterSetContentView_();
        // The presenter is rebuilt on every setContentView call and is in place before loadProfile
        // runs on the next line.
        profilePresenter = new ProfilePresenter(this, new ProfileLoadCallback(this));
        loadProfile();
    }

    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("grpcode")) {
                try {
                    this.grpCode = ((String)(extras_.get("grpcode")));
                } catch (ClassCastException e) {
                    Log.e("ProfileActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("userid")) {
                try {
                    this.userId = ((String)(extras_.get("userid")));
                } catch (ClassCastException e) {
                    Log.e("ProfileActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("datetime")) {
                try {
                    // Only a boxed Long passes this cast. An Integer value throws
                    // ClassCastException, which is logged and leaves dateTime unchanged.
                    this.dateTime = ((Long)(extras_.get("datetime")));
                } catch (ClassCastException e) {
                    Log.e("ProfileActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras and components are ready before super.onCreate and before the setContentView call
        // that triggers setUpViews.
        readExtras();
        profileHeaderView = ProfileHeaderView_.getInstance_(this);
        profileInfoView = ProfileInfoView_.getInstance_(this);
        profileFollowView = ProfileFollowView_.getInstance_(this);
        progressDialog = ProgressDialogImpl.getInstance_(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced Intent updates the fields but does not rerun setUpViews, so no new load
        // starts from here.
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

    public static class ProfileActivityIntentBuilder {

        public final Intent intent_;
        public Context context_;

        public ProfileActivityIntentBuilder(Context context) {
            intent_ = new Intent(context, ProfileActivity_.class);
            context_ = context;
        }

        public Intent get() {
            return intent_;
        }

        public ProfileActivity_.ProfileActivityIntentBuilder flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            // Only an Activity context can receive a result. Any other context falls back to a
            // plain start, and the request code is dropped.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public ProfileActivity_.ProfileActivityIntentBuilder grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

        public ProfileActivity_.ProfileActivityIntentBuilder userid(String userid) {
            intent_.putExtra("userid", userid);
            return this;
        }

        public ProfileActivity_.ProfileActivityIntentBuilder datetime(Long datetime) {
            // A Long argument binds to putExtra(String, Serializable), since Java prefers widening
            // to unboxing, so the value comes back as a Long for readExtras.
            intent_.putExtra("datetime", datetime);
            return this;
        }

    }

}
