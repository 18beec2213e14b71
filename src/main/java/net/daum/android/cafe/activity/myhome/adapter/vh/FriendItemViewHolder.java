/*
 * Binds one followed user's data into a row of the friend list and turns taps on that row into
 * events posted on the app's event Bus. The constructor looks up every child view once and sets up
 * the SwipeLayout so that finger dragging is off. The hidden panel is then opened and closed only
 * from code, by the click handlers. bind fills the image, new badge, name, time text, group name
 * and favorite state, then installs click listeners that capture the given user. The two toggle
 * handlers compute the next FavoriteState from the current one and post an event that carries both
 * states.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyFriendAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.widget.NewFavoriteButton;

public class FriendItemViewHolder extends RecyclerView.ViewHolder {

    SwipeLayout swipeLayout;
    /**
     * Panel that the swipe layout reveals from its left edge; it is registered as the drag view in
     * setSwipeLayout.
     */
    View bottomLayout;
    View alimButton, alimIcon, favoriteButton;
    View content;
    ImageView image, newIcon;
    TextView title, subTitleTime, subTitleCafeName;
    NewFavoriteButton favorite;

    public FriendItemViewHolder(View itemView) {
        super(itemView);
        swipeLayout = (SwipeLayout) itemView.findViewById(R.id.item_my_friend_swipe_layout);
        bottomLayout = itemView.findViewById(R.id.bottom_wrapper);
        alimButton = itemView.findViewById(R.id.item_my_friend_layout_toggle_alim);
        alimIcon = itemView.findViewById(R.id.item_my_friend_layout_toggle_alim_icon);
        favoriteButton = itemView.findViewById(R.id.item_my_friend_layout_toggle_favorite);
        content = itemView.findViewById(R.id.item_my_friend_layout_content);
        image = (ImageView) itemView.findViewById(R.id.item_my_friend_image);
        newIcon = (ImageView) itemView.findViewById(R.id.item_my_friend_image_new);
        title = (TextView) itemView.findViewById(R.id.item_my_friend_text_title);
        subTitleTime = (TextView) itemView.findViewById(R.id.item_my_friend_text_sub_title_lastest_article);
        subTitleCafeName = (TextView) itemView.findViewById(R.id.item_my_friend_text_sub_title_cafe_name);
        favorite = (NewFavoriteButton) itemView.findViewById(R.id.item_my_friend_button_favorite);

        // Must run after the lookups above, because it uses both swipeLayout and bottomLayout.
        setSwipeLayout();
    }

    /**
     * Called again whenever a recycled holder shows another user, so every listener is replaced
     * and later taps refer to this user, not to an earlier one.
     */
    public void bind(FollowingUser followinguser) {
        setImage(followinguser);
        setNewIcon(followinguser);
        setTitle(followinguser);
        setSubTitleTime(followinguser);
        setSubTitleCafeName(followinguser);
        setFavorite(followinguser);
        setTouchEvent(followinguser);
    }

    private void setSubTitleCafeName(FollowingUser followinguser) {
        // fromHtml decodes markup in the group name, and toString drops any styling, so the view
        // gets plain text.
        subTitleCafeName.setText(Html.fromHtml(followinguser.getGrpname()).toString());
    }

    private void setSwipeLayout() {
        // With swiping disabled, the panel moves only through the open() and close() calls in
        // setTouchEvent.
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, bottomLayout);
    }

    private void setImage(FollowingUser followinguser) {
        // The profile URL is rewritten with the size token "C120x120" before Glide loads it with a
        // circle crop.
        String urlImage = ImageUtil.converterImageSize(followinguser.getUserProfileImg(), "C120x120");
        GlideImageLoader.getInstance().loadCircleCrop(urlImage, image);
    }

    private void setNewIcon(FollowingUser followinguser) {
        // GONE rather than INVISIBLE, so the badge takes no layout space when the flag is false.
        newIcon.setVisibility(followinguser.isNewflag() ? View.VISIBLE : View.GONE);
    }

    private void setTitle(FollowingUser followinguser) {
        // Unlike the group name, the Spanned result is kept, so styling in the name survives.
        title.setText(Html.fromHtml(followinguser.getName()));
    }

    private void setSubTitleTime(FollowingUser followinguser) {
        subTitleTime.setText(followinguser.getLastArticleDttm());
    }

    private void setFavorite(FollowingUser followinguser) {
        favorite.setState(followinguser.getFavoriteState());
        // The alim icon shows as enabled only while the state reports isSubscribe().
        alimIcon.setEnabled(followinguser.getFavoriteState().isSubscribe());
    }

    public void setTouchEvent(FollowingUser followinguser) {
        image.setOnClickListener(view -> {
            Bus.get().post(MyFriendAdapter.TouchEventType.USER_ICON.setContent(followinguser));
        });
        alimButton.setOnClickListener(view -> {
            // Closes the panel before posting, so the row is back in its closed position whatever
            // the receiver does.
            swipeLayout.close();
            MyFriendAdapter.TouchEventType eventType = MyFriendAdapter.TouchEventType.TOGGLE_ALIM.setContent(followinguser);
            FavoriteState state = followinguser.getFavoriteState();
            eventType.setState(state, toggleWatch(state));
            sendRx(eventType);
        });
        favoriteButton.setOnClickListener(view -> {
            swipeLayout.close();
            MyFriendAdapter.TouchEventType eventType = MyFriendAdapter.TouchEventType.TOGGLE_FAVORITE.setContent(followinguser);
            FavoriteState state = followinguser.getFavoriteState();
            eventType.setState(state, toggleFavorite(state));
            sendRx(eventType);
        });
        favorite.setOnClickListener(view -> {
            // The favorite button works as the panel toggle; only opening posts an event, and
            // closing is silent.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                swipeLayout.open();
                Bus.get().post(MyFriendAdapter.TouchEventType.OPEN_SWIPE_LAYOUT.setContent(followinguser));
            } else {
                swipeLayout.close();
            }
        });
        content.setOnClickListener(view -> {
            // While the panel is in any status other than Close, the first tap on the content only
            // closes it and posts nothing.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                Bus.get().post(MyFriendAdapter.TouchEventType.USER_LAYOUT.setContent(followinguser));
                return;
            }
            swipeLayout.close();
        });
    }

    /**
     * Same as the direct Bus posts above; the toggle events are routed through here.
     */
    private void sendRx(MyFriendAdapter.TouchEventType eventType) {
        Bus.get().post(eventType);
    }

    /**
     * NO becomes YES, and any other state becomes NO, so SUBSCRIBE also becomes NO.
     */
    private FavoriteState toggleFavorite(FavoriteState favoriteState) {
        return favoriteState == FavoriteState.NO ? FavoriteState.YES : FavoriteState.NO;
    }

    /**
     * SUBSCRIBE becomes YES, and both NO and YES become SUBSCRIBE.
     */
    private FavoriteState toggleWatch(FavoriteState favoriteState) {
        return favoriteState == FavoriteState.SUBSCRIBE ? FavoriteState.YES : FavoriteState.SUBSCRIBE;
    }
}
