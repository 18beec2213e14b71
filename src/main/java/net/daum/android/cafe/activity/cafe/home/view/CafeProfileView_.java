/*
 * Binds CafeProfileView to an activity. getInstance_ stores the context, and init_ sets activity
 * when that context is an Activity. Once the activity's content view exists, afterSetContentView_
 * assigns the profile's text, image, button and layout fields from the activity's view tree and
 * finds CafeProfileFragment by tag. It then attaches click listeners for favorite, withdraw,
 * shortcut and invite and calls doAfterViews. With a context that is not an Activity, nothing is
 * bound and doAfterViews is not called.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class CafeProfileView_
    extends CafeProfileView
{

    /**
     * Read by init_, findViewById and the fragment lookup; only rebind replaces it.
     */
    private Context context_;

    private CafeProfileView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // All binding depends on an Activity context because findViewById casts context_ to
        // Activity.
        if (context_ instanceof Activity) {
            // Lookups go through the activity window, so they return null until its content view
            // contains these ids.
            favorite = (Button) findViewById(R.id.fragment_cafe_profile_button_favorite);
            emblemQna = (ImageView) findViewById(R.id.fragment_cafe_profile_image_emblem_qna);
            cafeLayout = (CafeLayout) findViewById(R.id.cafe_layout);
            emblemFanCafe = (ImageView) findViewById(R.id.fragment_cafe_profile_image_emblem_fancafe);
            description = (TextView) findViewById(R.id.fragment_cafe_profile_text_description);
            appCount = (TextView) findViewById(R.id.fragment_cafe_profile_text_app_count);
            withdrawal = (Button) findViewById(R.id.fragment_cafe_profile_button_withdraw);
            ranking = (TextView) findViewById(R.id.fragment_cafe_profile_text_ranking);
            subTitle = (TextView) findViewById(R.id.fragment_cafe_profile_text_sub_title);
            title = (TextView) findViewById(R.id.fragment_cafe_profile_text_title);
            owner = (TextView) findViewById(R.id.fragment_cafe_profile_text_owner);
            image = (ImageView) findViewById(R.id.fragment_cafe_profile_image);
            address = (TextView) findViewById(R.id.fragment_cafe_profile_text_address);
            inviteWrap = (RelativeLayout) findViewById(R.id.fragment_cafe_profile_layout_invite);
            inviteLine = (View) findViewById(R.id.fragment_cafe_profile_line_invite);
            qualification = (TextView) findViewById(R.id.fragment_cafe_profile_text_qualification);
            category = (TextView) findViewById(R.id.fragment_cafe_profile_text_category);
            emblemVip = (ImageView) findViewById(R.id.fragment_cafe_profile_image_emblem_vip);
            errorLayout = (ErrorLayout) findViewById(R.id.fragment_cafe_profile_error_layout);
            content = (View) findViewById(R.id.fragment_cafe_profile_layout_content);
            // Null when no fragment holds this tag or the context is not a FragmentActivity; the
            // cast passes null through.
            fragment = ((CafeProfileFragment) findSupportFragmentByTag("CafeProfileFragment"));
            // Each listener is set only when its view exists. The favorite and withdraw buttons
            // get both a field and a listener, while the shortcut and invite buttons get only a
            // listener.
            View view = findViewById(R.id.fragment_cafe_profile_button_favorite);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonFavorite();
                    }

                }
                );
            }
            view = findViewById(R.id.fragment_cafe_profile_button_withdraw);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonWithdraw();
                    }

                }
                );
            }
            view = findViewById(R.id.fragment_cafe_profile_button_shortcut);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonShortcut();
                    }

                }
                );
            }
            view = findViewById(R.id.fragment_cafe_profile_button_invite);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonInvite();
                    }

                }
                );
            }
            // Called last, so doAfterViews sees every field and listener already set.
            doAfterViews();
        }
    }

    /**
     * Casts context_ to Activity, so it may only run with an Activity context, as
     * afterSetContentView_ checks.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
        // activity keeps its previous value when the context is not an Activity.
        if (context_ instanceof Activity) {
            this.activity = ((Activity) context_);
        }
    }

    public static CafeProfileView_ getInstance_(Context context) {
        CafeProfileView_ instance = new CafeProfileView_(context);
        return instance;
    }

    /**
     * Only context_ and activity change; fields bound earlier still point at the old views until
     * afterSetContentView_ runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns null instead of casting when context_ is not a FragmentActivity.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}
