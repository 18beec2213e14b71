/*
 * Shows one favorite-board row from a FavoriteFolder and turns taps on it into events posted on
 * the shared Bus. The constructor finds the child views once and sets up a SwipeLayout whose
 * left-edge panel holds the alarm and favorite toggles. bind then fills icon, new badge, title,
 * time, cafe name and favorite state, and installs click listeners that capture the passed data.
 * The toggle buttons do not change the folder; they post both the old and the proposed
 * FavoriteState for the receiver to act on.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyBoardAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.widget.NewFavoriteButton;

public class BoardItemViewHolder extends RecyclerView.ViewHolder {
    SwipeLayout swipeLayout;
    View bottomLayout;
    View alimButton;
    View alimIcon;
    View favoriteButton;
    View content;
    ImageView image;
    ImageView newIcon;
    TextView title;
    TextView subTitleTime;
    TextView subTitleCafeName;
    NewFavoriteButton favorite;

    /**
     * bindView must run before init, because init uses swipeLayout and bottomLayout, which
     * bindView assigns.
     */
    public BoardItemViewHolder(View itemView) {
        super(itemView);
        bindView(itemView);
        init();
    }

    private void bindView(View view) {
        swipeLayout = (SwipeLayout) view.findViewById(R.id.item_my_board_swipe_layout);
        bottomLayout = view.findViewById(R.id.bottom_wrapper);
        alimButton = view.findViewById(R.id.item_my_board_layout_toggle_alim);
        alimIcon = view.findViewById(R.id.item_my_board_layout_toggle_alim_icon);
        favoriteButton = view.findViewById(R.id.item_my_board_layout_toggle_favorite);
        content = view.findViewById(R.id.item_my_board_layout_content);
        image = (ImageView) view.findViewById(R.id.item_my_board_image);
        newIcon = (ImageView) view.findViewById(R.id.item_my_board_image_new);
        title = (TextView) view.findViewById(R.id.item_my_board_text_title);
        subTitleTime = (TextView) view.findViewById(R.id.item_my_board_text_sub_title_lastest_article);
        subTitleCafeName = (TextView) view.findViewById(R.id.item_my_board_text_sub_title_cafe_name);
        favorite = (NewFavoriteButton) view.findViewById(R.id.item_my_board_button_favorite);
    }

    /**
     * Listeners are installed last and on every call, so a recycled holder's callbacks always
     * refer to the folder bound most recently, not to an earlier row.
     */
    public void bind(final FavoriteFolder data) {
        setImage(data);
        setNewIcon(data);
        setTitle(data);
        setSubTitleTime(data);
        setSubTitleCafeName(data);
        setFavorite(data);
        setTouchEvent(data);
    }

    private void setSubTitleCafeName(FavoriteFolder data) {
        // Converting fromHtml back to a String keeps only the plain text of the group name and
        // drops any styling, unlike the title, which keeps the Spanned.
        subTitleCafeName.setText(Html.fromHtml(data.getGrpname()).toString());
    }

    private void init() {
        // Drag gestures are turned off, so the bottom panel opens only through swipeLayout.open()
        // in the favorite button's listener; it is attached to the left edge in PullOut mode.
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, bottomLayout);
    }

    private void setImage(FavoriteFolder data) {
        String urlString = ImageUtil.converterImageSize(data.getIconImage(), "C120x120");
        GlideImageLoader.getInstance().loadCircleCrop(urlString, image);
    }

    private void setNewIcon(FavoriteFolder data) {
        int newIconVisibility = data.isNewflag() ? View.VISIBLE : View.GONE;
        newIcon.setVisibility(newIconVisibility);
    }

    private void setTitle(FavoriteFolder data) {
        title.setText(Html.fromHtml(data.getFldname()));
    }

    private void setSubTitleTime(FavoriteFolder data) {
        SubTitleBuilder builder = new SubTitleBuilder(itemView.getContext());
        String regDate = data.getRegdttm();

        // Shows "-" when regDate fails the isNotEmpty check or equals either of the two fixed
        // 14-digit strings; otherwise the value is parsed as yyyyMMddHHmmss and formatted for the
        // timeline.
        if (!CafeStringUtil.isNotEmpty(regDate) || "19700101090000".equals(regDate) || "00000000000000".equals(regDate)) {
            builder.addText("-");
        } else {
            try {
                builder.addText(DateUtil.formatTimeline(itemView.getContext(), DateUtil.parseYYYYMMddHHmmss(regDate)));
            } catch (Exception e) {
                builder.addText(regDate);
            }
        }
        subTitleTime.setText(builder.build());
    }

    private void setFavorite(FavoriteFolder data) {
        favorite.setState(data.getFavoriteState());
        // The alarm icon is enabled only while the current state reports isSubscribe, and it
        // changes only when bind runs again with new data.
        alimIcon.setEnabled(data.getFavoriteState().isSubscribe());
    }

    public void setTouchEvent(final FavoriteFolder data) {
        image.setOnClickListener(v -> {
            Bus.get().post(MyBoardAdapter.TouchEventType.BOARD_IMAGE.setContent(data));
        });

        alimButton.setOnClickListener(v -> {
            // The panel is closed first; then TOGGLE_ALIM is posted carrying the data and the pair
            // of old and toggled states.
            swipeLayout.close();
            MyBoardAdapter.TouchEventType event = MyBoardAdapter.TouchEventType.TOGGLE_ALIM;
            event.setContent(data);
            FavoriteState oldState = data.getFavoriteState();
            event.setState(oldState, toggleWatch(oldState));
            sendRx(event);
        });

        favoriteButton.setOnClickListener(v -> {
            swipeLayout.close();
            MyBoardAdapter.TouchEventType event = MyBoardAdapter.TouchEventType.TOGGLE_FAVORITE;
            event.setContent(data);
            FavoriteState oldState = data.getFavoriteState();
            event.setState(oldState, toggleFavorite(oldState));
            sendRx(event);
        });

        favorite.setOnClickListener(v -> {
            // The favorite button toggles the panel: when it is closed, the button opens it and
            // posts OPEN_SWIPE_LAYOUT; otherwise it only closes it and posts nothing.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                swipeLayout.open();
                Bus.get().post(MyBoardAdapter.TouchEventType.OPEN_SWIPE_LAYOUT.setContent(data));
            } else {
                swipeLayout.close();
            }
        });

        content.setOnClickListener(v -> {
            // While the panel is open, a tap on the content just closes it; BOARD_LAYOUT is posted
            // only when the panel is already closed.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                Bus.get().post(MyBoardAdapter.TouchEventType.BOARD_LAYOUT.setContent(data));
            } else {
                swipeLayout.close();
            }
        });
    }

    private void sendRx(MyBoardAdapter.TouchEventType event) {
        Bus.get().post(event);
    }

    /**
     * Maps NO to YES and every other state to NO; for example, SUBSCRIBE becomes NO.
     */
    private FavoriteState toggleFavorite(FavoriteState state) {
        if(state == FavoriteState.NO) {
            return FavoriteState.YES;
        }
        return FavoriteState.NO;
    }

    /**
     * Maps SUBSCRIBE to YES and every other state to SUBSCRIBE, so both NO and YES become
     * SUBSCRIBE.
     */
    private FavoriteState toggleWatch(FavoriteState state) {
        if(state == FavoriteState.SUBSCRIBE) {
            return FavoriteState.YES;
        }
        return FavoriteState.SUBSCRIBE;
    }
}
