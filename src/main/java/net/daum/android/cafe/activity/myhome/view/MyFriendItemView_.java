/*
 * Carries out the setup that MyFriendItemView's annotations declare. build constructs an instance
 * and calls onFinishInflate by hand. That call inflates the row layout into the view, assigns each
 * view field by id and attaches click listeners that forward to the parent's onClick methods. The
 * mAlreadyInflated_ flag keeps a later onFinishInflate call, such as Android's own call after XML
 * inflation, from adding the layout a second time.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

public final class MyFriendItemView_
    extends MyFriendItemView
{

    /**
     * Set on the first onFinishInflate so the row layout is added as children only once.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public MyFriendItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        content = findViewById(R.id.item_my_friend_layout_content);
        section = findViewById(R.id.item_my_friend_layout_section);
        title = ((TextView) findViewById(R.id.item_my_friend_text_title));
        profileImage = ((ImageView) findViewById(R.id.item_my_friend_image_profile));
        subTitle = ((TextView) findViewById(R.id.item_my_friend_text_sub_title));
        newIcon = ((ImageView) findViewById(R.id.item_my_friend_image_new_icon));
        sectionTitle = ((TextView) findViewById(R.id.item_my_friend_text_section_title));
        favorite = ((FavoriteButton) findViewById(R.id.item_my_friend_button_favorite));
        View view_item_my_friend_image_profile = findViewById(R.id.item_my_friend_image_profile);
        // A listener is attached only when the id exists in the inflated layout; if it is absent,
        // that click simply has no handler.
        if (view_item_my_friend_image_profile!= null) {
            view_item_my_friend_image_profile.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFriendItemView_.this.onClickImage();
                }

            }
            );
        }
        View view_item_my_friend_button_favorite = findViewById(R.id.item_my_friend_button_favorite);
        if (view_item_my_friend_button_favorite!= null) {
            view_item_my_friend_button_favorite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFriendItemView_.this.onClickButtonFavorite();
                }

            }
            );
        }
        View view_item_my_friend_layout_content = findViewById(R.id.item_my_friend_layout_content);
        if (view_item_my_friend_layout_content!= null) {
            view_item_my_friend_layout_content.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFriendItemView_.this.onClickContent();
                }

            }
            );
        }
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's views directly under this
            // LinearLayout.
            inflate(getContext(), R.layout.item_my_friend, this);
            afterSetContentView_();
        }
        // The superclass callback runs on every call, after the children are in place.
        super.onFinishInflate();
    }

    public static MyFriendItemView build(Context context) {
        MyFriendItemView_ instance = new MyFriendItemView_(context);
        // This manual call is what inflates an instance created in code; skipping it leaves every
        // view field null.
        instance.onFinishInflate();
        return instance;
    }

}
