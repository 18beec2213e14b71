/*
 * Inflates its own row layout. build creates the view and calls onFinishInflate directly, which
 * inflates the following-row layout into this view, looks up the image, name, role name and
 * favorite fields, and attaches the favorite and whole-row click listeners.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

public final class FollowingItemView_ extends FollowingItemView {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs more than once, for
     * example after build has already called it.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public FollowingItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        image = (ImageView) findViewById(R.id.item_profile_following_list_image);
        favorite = ((FavoriteButton) findViewById(R.id.item_profile_following_list_favorite));
        name = ((TextView) findViewById(R.id.item_profile_following_list_name));
        rolename = ((TextView) findViewById(R.id.item_profile_following_list_rolename));
        {
            // Each listener is attached only if its id exists in the inflated layout. A missing id
            // leaves that click unhandled instead of throwing.
            View view = findViewById(R.id.item_profile_following_list_favorite);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFavoriteClicked();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.item_my_article_layout);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onLayoutClicked(view);
                    }
                });
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflating with this view as the root adds the layout's views as its children, so the
            // findViewById lookups that follow can find them.
            inflate(getContext(), R.layout.item_profile_following_list, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }


    /**
     * Like LayoutInflater.inflate(...), but does not require the parent ViewGroup.
     */
    public static FollowingItemView build(Context context) {
        FollowingItemView_ instance = new FollowingItemView_(context);
        instance.onFinishInflate();
        return instance;
    }
}
