/*
 * Binds ProfileViewUserInfo to the widgets of the hosting Activity. The constructor keeps the
 * context and takes it as the ProfileActivity when it is one. ProfileView_ calls
 * afterSetContentView_ once the layout exists; it looks up each widget by id, attaches the click
 * handlers, and only then calls doAfterViews, so the mediator and listeners are set up against
 * views that already exist. If the context is not an Activity, afterSetContentView_ returns before
 * binding anything, and all view fields stay null.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.widget.FavoriteButton;

public final class ProfileViewUserInfo_ extends ProfileViewUserInfo {
    private Context context_;

    private ProfileViewUserInfo_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity)
             {
        }
        else
             {
            // With a non-Activity context nothing is looked up, which also keeps the cast in
            // findViewById from being reached.
            return;
        }
        image = ((ImageView) findViewById(R.id.activity_profile_image));
        infoButton = ((ImageButton) findViewById(R.id.activity_profile_button_info));
        profileViewDetailUserInfo = ((ProfileViewDetailUserInfo) findViewById(R.id.view_profile_user_info_wrap));
        wrapper = ((View) findViewById(R.id.activity_profile_layout_info_wrapper));
        chat = ((ImageView) findViewById(R.id.activity_profile_button_chat));
        rolename = ((TextView) findViewById(R.id.activity_profile_button_rolename));
        favorite = ((FavoriteButton) findViewById(R.id.activity_profile_button_favorite));
        setting = ((ImageButton) findViewById(R.id.activity_profile_button_setting));
        nickname = ((TextView) findViewById(R.id.activity_profile_text_nickname));
        {
            View someView = findViewById(R.id.activity_profile_button_info);
            // A layout without this id gets no listener instead of throwing.
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileViewUserInfo_.this.onInfoClick(view);
                    }

                }
                );
            }
        }
        {
            View someView = findViewById(R.id.activity_profile_button_rolename);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileViewUserInfo_.this.onRoleNameClick(view);
                    }

                }
                );
            }
        }
        {
            View someView = findViewById(R.id.activity_profile_button_setting);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileViewUserInfo_.this.onSettingClick();
                    }

                }
                );
            }
        }
        {
            View someView = findViewById(R.id.activity_profile_button_chat);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileViewUserInfo_.this.onChatClick();
                    }

                }
                );
            }
        }
        {
            View someView = findViewById(R.id.activity_profile_button_favorite);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileViewUserInfo_.this.onFavoriteClick(view);
                    }

                }
                );
            }
        }
        // This must come last, because doAfterViews registers listeners on
        // profileViewDetailUserInfo, which is assigned above.
        doAfterViews();
    }

    public View findViewById(int id) {
        // Assumes an Activity context; afterSetContentView_ checks for one before calling this.
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // activity stays null unless the context is a ProfileActivity; doAfterViews later reads
        // its mediator through it.
        if (context_ instanceof ProfileActivity) {
            activity = ((ProfileActivity) context_);
        }
    }

    public static ProfileViewUserInfo_ getInstance_(Context context) {
        return new ProfileViewUserInfo_(context);
    }
}
