/*
 * Shows the end-of-playback screen with replay, share, close and channel controls and a horizontal
 * list of related clips, and passes every tap to OnPlayerCompletionLayoutListener together with
 * its log calls. The view fields are assigned in init, so the other methods rely on it having run.
 * showCompletionView sets up the close button and channel image, then for non-CLEAR modes asks
 * klimtProvider for related clips; the success callback fills the adapter and calls
 * updateRecyclerViewLocation. That method rewrites the ConstraintLayout params from screenMode,
 * orientation and whether the list has items. minimalize, normalize, fullScreen and configuration
 * changes switch the mode and rerun the layout as needed, and a scroll listener fades the replay
 * block as the list moves.
 */
package com.kakao.tv.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kakao.tv.player.R;
import com.kakao.tv.player.access.provider.KlimtProvider;
import com.kakao.tv.player.access.provider.LoggingProvider;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.layout.KakaoTVImageView;
import com.kakao.tv.player.layout.MarginItemDecoration;
import com.kakao.tv.player.layout.RecommendListAdapter;
import com.kakao.tv.player.layout.RecommendViewHolder;
import com.kakao.tv.player.listener.LogListener;
import com.kakao.tv.player.models.ServerLog;
import com.kakao.tv.player.models.impression.ClipLink;
import com.kakao.tv.player.models.relate.RelateClipLinks;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.ChannelImageUtils;
import com.kakao.tv.player.utils.PlayerVersionUtils;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

/**
 * The only constructor takes player objects rather than (Context, AttributeSet), so lint's
 * ViewConstructor warning is suppressed and the view can only be built in code.
 */
@SuppressLint("ViewConstructor")
public class PlayerCompletionLayout extends ScreenSizeLayout implements View.OnClickListener {
    /**
     * Last mode given to setCompletionMode or showCompletionView.
     */
    private KakaoTVEnums.CompletionMode completionMode;
    private Group groupCompletion;
    private RecyclerView recyclerRecommend;
    private LinearLayout layoutReplayChannel;
    private KakaoTVImageView channelImageView;
    private LinearLayout layoutChannelHome;
    private ImageView imageClose;
    private ImageView imageMiniReplay;
    private RecommendListAdapter recommendListAdapter;
    private MarginItemDecoration marginItemDecoration;
    /**
     * Not the screen width: the scroll distance in pixels over which the replay block fades fully,
     * computed at the end of init.
     */
    private int screenWidth;
    /**
     * Set by showCompletionView and read by normalize to restore the close button; fullScreen
     * ignores it and always shows the button.
     */
    private boolean isHideClose = false;
    private OnPlayerCompletionLayoutListener listener;
    private KlimtProvider klimtProvider;
    private LoggingProvider loggingProvider;
    private String appId;
    private String section;

    /**
     * The superclass receives the settings, screen mode and floating flag; providers, ids and
     * listener are stored only after it returns.
     */
    public PlayerCompletionLayout(@NonNull Context context,
                                  @NonNull PlayerSettings playerSettings,
                                  @NonNull KlimtProvider klimtProvider,
                                  @NonNull LoggingProvider loggingProvider,
                                  @NonNull KakaoTVEnums.ScreenMode screenMode,
                                  @NonNull boolean isFloating,
                                  @NonNull String appId,
                                  @NonNull String section,
                                  @NonNull OnPlayerCompletionLayoutListener listener) {
        super(context, playerSettings, screenMode, isFloating);
        this.klimtProvider = klimtProvider;
        this.loggingProvider = loggingProvider;
        this.appId = appId;
        this.section = section;
        this.listener = listener;
    }

    @Override
    protected void init() {
        // Attaches the inflated views directly under this layout, so the findViewById calls below
        // search that tree.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_completion, this, true);

        groupCompletion = findViewById(R.id.group_completion);
        recyclerRecommend = findViewById(R.id.recycler_recommend);
        layoutReplayChannel = findViewById(R.id.layout_replay_channel);
        channelImageView = findViewById(R.id.image_profile_thumb);
        layoutChannelHome = findViewById(R.id.layout_channel);
        layoutChannelHome.setOnClickListener(this);

        imageClose = findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);
        // Initial state only; showCompletionView recomputes the close button from the settings,
        // the custom-skin flag and the mini mode.
        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(View.GONE);
        }

        imageMiniReplay = findViewById(R.id.btn_mini_replay);
        imageMiniReplay.setOnClickListener(this);

        findViewById(R.id.text_replay).setOnClickListener(this);
        findViewById(R.id.image_share).setOnClickListener(this);

        // Makes the background clickable so it takes taps itself; they still go through onClick,
        // which throws if no listener is set.
        setOnClickListener(this);

        // Start, end and between-item margins in pixels; updateRecyclerViewLocation later
        // overwrites the start and end margins for each layout case.
        int firstMargin = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_fullscreen_recommend_pager_padding_left);
        int itemMargin = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_item_padding_right);
        int lastMargin = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_padding_right);
        marginItemDecoration = new MarginItemDecoration(firstMargin, lastMargin, itemMargin, false);
        // A related-clip tap sends the legacy log and the action log before forwarding the clip; a
        // null listener throws instead.
        recommendListAdapter = new RecommendListAdapter(new RecommendViewHolder.OnClickRecommendListener() {
            @Override
            public void onClickRecommend(ClipLink clipLink) {
                if (listener != null) {
                    listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_RELATED_CLIP));
                    listener.sendLoggingAction("click_relate_clip");
                    listener.onRecommendClipClick(clipLink);
                } else {
                    throw new NullPointerException("OnPlayerCompletionLayoutListener is must be not null!!");
                }
            }
        });
        recyclerRecommend.setAdapter(recommendListAdapter);
        recyclerRecommend.addItemDecoration(marginItemDecoration);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll offset as a fraction of screenWidth, capped at 1. For example, with
                // screenWidth 74, an offset of 37 gives 0.5, so outside full screen the block is
                // half transparent.
                float offset = recyclerView.computeHorizontalScrollOffset();
                float alpha = offset / screenWidth;

                if (alpha > 1) {
                    alpha = 1;
                }

                // Outside full screen the replay/channel area fades out as the list scrolls
                alpha = isFullScreen() ? 1 : 1 - alpha;

                layoutReplayChannel.setAlpha(alpha);

                // The more opaque view is raised so it draws on top and gets taps where they
                // overlap. With screenWidth 74, the replay block stays in front until the offset
                // passes about 22 px, where alpha drops below 0.7.
                if (alpha >= 0.7) {
                    layoutReplayChannel.bringToFront();
                } else {
                    recyclerRecommend.bringToFront();
                }
            }
        });
        // Half of the left padding plus a tenth of the screen width. For example, 40 px padding on
        // a 1080 px screen gives (40 + 108) * 0.5 = 74.
        screenWidth = (int) ((getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_left) +
                AndroidUtils.getScreenWidth(getContext()) / 10) * 0.5);
    }

    /**
     * Callbacks the layout needs from its owner, including the auth token passed into the
     * related-clip request.
     */
    public interface OnPlayerCompletionLayoutListener {
        void onRecommendClipClick(ClipLink clipLink);

        void onCloseButtonClick();

        void onChannelLinkClick();

        void onReplayButtonClick();

        void onShareButtonClick();

        String getAuthToken();

        void sendLogRegacy(ServerLog serverLog);

        void sendLoggingAction(String action);
    }

    @Override
    public void onClick(View v) {
        // The listener is checked before the id, so any handled click with no listener throws.
        int id = v.getId();

        if (listener == null) {
            throw new NullPointerException("OnPlayerCompletionLayoutListener is must be not null!!");
        }

        // Only replay, whether from the text or the mini button, sends both log calls; close,
        // share and channel taps are forwarded without logging.
        if (id == R.id.text_replay || id == R.id.btn_mini_replay) {
            listener.onReplayButtonClick();
            listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_REPLAY));
            listener.sendLoggingAction("click_replay");
        } else if (id == R.id.image_close) {
            listener.onCloseButtonClick();
        } else if (id == R.id.image_share) {
            listener.onShareButtonClick();
        } else if (id == R.id.layout_channel) {
            listener.onChannelLinkClick();
        }
    }

    /**
     * Only stores the mode; no views change until showCompletionView or a layout update runs.
     */
    public void setCompletionMode(KakaoTVEnums.CompletionMode completionMode) {
        this.completionMode = completionMode;
    }

    public void hideCloseButton() {
        imageClose.setVisibility(View.GONE);
    }

    /**
     * The clip id is sent as a string along with the listener's auth token. An empty result keeps
     * the adapter's previous items but still re-runs the layout, and errors are dropped, so the
     * list and layout stay as they were.
     */
    private void bindRecommendClip(int clipId) {
        klimtProvider.loadRelatedClipLinks(getContext(), String.valueOf(clipId), appId, section, listener.getAuthToken(), new Action1<RelateClipLinks>() {
            @Override
            public void call(RelateClipLinks item) {
                if (!item.getList().isEmpty()) {
                    recommendListAdapter.setItems(item.getList());
                }
                updateRecyclerViewLocation();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Reads the screenMode field from the superclass, which the three mode methods below reassign.
     */
    private boolean isFullScreen() {
        return screenMode.equals(KakaoTVEnums.ScreenMode.FULL);
    }

    public void showCompletionView(@NonNull KakaoTVEnums.CompletionMode completionMode,
                                   @NonNull ClipLink clipLink,
                                   boolean isCustomSkin) {
        // A custom skin always hides the close button; otherwise the player setting decides. Mini
        // mode hides it in either case.
        isHideClose = isCustomSkin ? true : playerSettings.isHideCloseButton();
        this.completionMode = completionMode;
        imageClose.setVisibility(isHideClose || screenMode == KakaoTVEnums.ScreenMode.MINI ? View.GONE : View.VISIBLE);

        // Only NORMAL mode fills the channel image, with the default channel image set first for
        // the empty and failed states. The profile image is loaded only when both the skin data
        // and its URL are non-null.
        if (completionMode.equals(KakaoTVEnums.CompletionMode.NORMAL)) {
            if (clipLink.getChannel() != null) {
                channelImageView.setImageTransMode(1);
                channelImageView.setDefaultImage(ChannelImageUtils.getDefaultChannelImage());
                channelImageView.setFailedImageResource(ChannelImageUtils.getDefaultChannelImage());
                if (clipLink.getChannel().getChannelSkinData() != null && clipLink.getChannel().getChannelSkinData().getProfileImageUrl() != null) {
                    channelImageView.load(clipLink.getChannel().getChannelSkinData().getProfileImageUrl());
                }
            }
        } else {
            // The channel link is hidden for every mode except NORMAL.
            layoutChannelHome.setVisibility(View.GONE);
        }

        // Related clips are requested for every mode except CLEAR, and only when
        // PlayerVersionUtils.hasJellyBean() returns true.
        if (!completionMode.equals(KakaoTVEnums.CompletionMode.CLEAR) && PlayerVersionUtils.hasJellyBean()) {
            bindRecommendClip(clipLink.getId());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The non-list branch of updateRecyclerViewLocation depends on orientation, so a rotation
        // has to rebuild the constraints.
        updateRecyclerViewLocation();
    }

    @Override
    public void minimalize() {
        screenMode = KakaoTVEnums.ScreenMode.MINI;
        groupCompletion.setVisibility(View.GONE);
        imageClose.setVisibility(View.GONE);
        imageMiniReplay.setVisibility(View.VISIBLE);
    }

    @Override
    public void normalize() {
        screenMode = KakaoTVEnums.ScreenMode.NORMAL;
        imageMiniReplay.setVisibility(View.GONE);
        groupCompletion.setVisibility(View.VISIBLE);
        imageClose.setVisibility(isHideClose ? View.GONE : View.VISIBLE);
        updateRecyclerViewLocation();
    }

    @Override
    public void fullScreen() {
        screenMode = KakaoTVEnums.ScreenMode.FULL;
        imageMiniReplay.setVisibility(View.GONE);
        groupCompletion.setVisibility(View.VISIBLE);
        imageClose.setVisibility(View.VISIBLE);
        updateRecyclerViewLocation();
    }

    /**
     * Rewrites the constraints in two cases. Outside full screen with a non-empty list, the replay
     * block is pinned to the bottom and the list fills the height behind it. The first item margin
     * is set to the block's width, so the first card starts beside it and the list scrolls over it
     * while it fades. In full screen or with an empty list, the list sits below the block in
     * portrait or at the bottom edge beneath it in landscape, and uses the full-screen sizes.
     */
    private void updateRecyclerViewLocation() {
        ConstraintLayout.LayoutParams paramsLayoutReplayChannel = (ConstraintLayout.LayoutParams) layoutReplayChannel.getLayoutParams();
        ConstraintLayout.LayoutParams paramsRecyclerRecommend = (ConstraintLayout.LayoutParams) recyclerRecommend.getLayoutParams();
        ViewGroup.MarginLayoutParams paramsChannelHome = (ViewGroup.MarginLayoutParams) layoutChannelHome.getLayoutParams();

        if (!isFullScreen() && recommendListAdapter.getItemCount() != 0) {
            // -1 is ConstraintLayout's UNSET value, which removes that constraint so it doesn't
            // conflict with the one set next.
            paramsLayoutReplayChannel.bottomToTop = -1;
            paramsLayoutReplayChannel.bottomToBottom = ConstraintSet.PARENT_ID;
            paramsLayoutReplayChannel.endToEnd = -1;

            paramsRecyclerRecommend.bottomToBottom = ConstraintSet.PARENT_ID;
            paramsRecyclerRecommend.topToBottom = -1;
            paramsRecyclerRecommend.topToTop = ConstraintSet.PARENT_ID;
            paramsRecyclerRecommend.bottomMargin = 0;
            paramsRecyclerRecommend.topMargin = 0;
            paramsRecyclerRecommend.height = getResources().getDimensionPixelOffset(R.dimen.completion_recommend_item_height_normal);

            paramsChannelHome.leftMargin = getResources().getDimensionPixelOffset(R.dimen.completion_vod_replay_margin_normal);

            // UNSPECIFIED ignores the size, so the block is measured at its natural width even
            // before this layout has been measured.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

            layoutReplayChannel.measure(widthSpec, heightSpec);

            marginItemDecoration.setFirstMargin(layoutReplayChannel.getMeasuredWidth());
            marginItemDecoration.setLastMargin(getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_top));
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                paramsLayoutReplayChannel.bottomToTop = R.id.recycler_recommend;
                paramsLayoutReplayChannel.bottomToBottom = -1;
                paramsLayoutReplayChannel.endToEnd = ConstraintSet.PARENT_ID;

                paramsRecyclerRecommend.bottomToBottom = ConstraintSet.PARENT_ID;
                paramsRecyclerRecommend.topToTop = -1;
                paramsRecyclerRecommend.topToBottom = -1;
                paramsRecyclerRecommend.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.completion_recycler_view_bottom_margin);
                paramsRecyclerRecommend.topMargin = 0;
            } else {
                paramsLayoutReplayChannel.bottomToTop = -1;
                paramsLayoutReplayChannel.bottomToBottom = ConstraintSet.PARENT_ID;
                paramsLayoutReplayChannel.endToEnd = ConstraintSet.PARENT_ID;

                paramsRecyclerRecommend.bottomToBottom = -1;
                paramsRecyclerRecommend.topToBottom = R.id.layout_replay_channel;
                paramsRecyclerRecommend.topToTop = -1;
                paramsRecyclerRecommend.bottomMargin = 0;
                paramsRecyclerRecommend.topMargin = getResources().getDimensionPixelOffset(R.dimen.completion_recycler_view_top_margin);
            }

            paramsChannelHome.leftMargin = getResources().getDimensionPixelOffset(R.dimen.completion_vod_replay_margin_full);
            paramsRecyclerRecommend.height = getResources().getDimensionPixelOffset(R.dimen.completion_recommend_item_height_full);

            marginItemDecoration.setFirstMargin(getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left));
            marginItemDecoration.setLastMargin(getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left));
        }

        // Passing the changed params back through setLayoutParams asks for a new layout pass, so
        // the constraint edits take effect.
        layoutReplayChannel.setLayoutParams(paramsLayoutReplayChannel);
        recyclerRecommend.setLayoutParams(paramsRecyclerRecommend);
        layoutChannelHome.setLayoutParams(paramsChannelHome);

        // Rebinding every item makes the decoration apply the new first and last margins to items
        // already on screen.
        recommendListAdapter.notifyDataSetChanged();
    }
}
