/*
 * Plays a clip chosen by vid and then fills the player's related-clip strip. Once the base class
 * has created the player view, ClipCommand loads the clip info and the resulting ClipBean is
 * handed to the PlayerView. ClipRelateListCommand then loads the related list, keyed by the clip's
 * numeric id. Both commands join the base fragment's request group, so onStop cancels them.
 * Tapping a related clip asks the hosting IPlayerActivity to add a new ClipPlayerFragment for it.
 * The class also builds the touch-lock, rotation-lock and popup-play option items.
 */
package net.daum.android.tvpot.player.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import java.util.List;

import net.daum.android.tvpot.player.IPlayerActivity;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.command.callback.CommandCallback;
import net.daum.android.tvpot.player.command.clip.ClipCommand;
import net.daum.android.tvpot.player.command.clip.ClipRelateListCommand;
import net.daum.android.tvpot.player.custom.HorizontalAdapterScrollView;
import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get_relate_clip;
import net.daum.android.tvpot.player.ui.PlayerClipListAdapter;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 클립 플레이어 프래그먼트
 */
public class ClipPlayerFragment extends PlayerFragment {

    /**
     * A no-argument constructor lets the system recreate the fragment; such an instance has no
     * arguments until some are set.
     */
    public ClipPlayerFragment() {
        super();
    }

    public ClipPlayerFragment(String vid, String ft, PlayerViewConfiguration playerViewConfiguration) {
        super(vid, ft, playerViewConfiguration);
    }

    public static ClipPlayerFragment newInstance(String vid, String ft, PlayerViewConfiguration playerViewConfiguration) {
        return new ClipPlayerFragment(vid, ft, playerViewConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps this object, and its fields such as the configuration,
        // across activity re-creation; it is set before the superclass runs its onCreate.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreatedPlayerView(PlayerView playerView) {
        super.onCreatedPlayerView(playerView);

        // A rotation lock recorded in PlayerManager is reapplied to each newly created player
        // view; otherwise the view's own setting stays.
        if (PlayerManager.getInstance().isCurrentRotationLock()) {
            playerView.setRotationLock(true);
        }

        // Starts the asynchronous chain: clip info, then onLoadClipInfo, then the related list.
        loadClipInfo(vid);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        PlayerView playerView = getPlayerView();
        if (playerView == null) {
            super.onPrepareOptionsMenu(menu);
            return;
        }
        // Items are added only while the menu has fewer than two items; on later calls only their
        // titles are refreshed, so index 0 is taken as touch lock and index 1 as rotation lock.
        if (menu.size() < 2) {
            menu.add(R.id.tvpot_player_menu, R.id.tvpot_player_menu_touchlock, 0, playerView.getTouchLockString());
            menu.add(R.id.tvpot_player_menu, R.id.tvpot_player_menu_rotationlock, 1, playerView.getRotationLockString());
        } else {
            menu.getItem(0).setTitle(playerView.getTouchLockString());
            menu.getItem(1).setTitle(playerView.getRotationLockString());
        }
        
        if (playerView != null && !playerView.isTouchLock()) {
            menu.getItem(0).setEnabled(true);
            
            // Rotation lock can be toggled only when neither auto rotation nor button rotation is
            // in use; for example, with auto rotation on, item 1 stays disabled even though touch
            // lock is off.
            if (!PlayerManager.getInstance().isUseAutoRotation(getActivity()) && !PlayerManager.getInstance().isUseButtonRotation(getActivity())) {
                menu.getItem(1).setEnabled(true);
            } else {
                menu.getItem(1).setEnabled(false);
            }
        } else {
            menu.getItem(0).setEnabled(false);
            menu.getItem(1).setEnabled(false);
        }
        
        // The popup-play item is added at index 2 once, and only when a popup worker exists; it is
        // disabled while no video is set or an ad is playing.
        if (playerView != null && playerView.hasPopupPlayWorker()) {
            if (menu.size() < 3) {
                menu.add(R.id.tvpot_player_menu, R.id.tvpot_player_menu_popupplay, 2, getString(R.string.player_menu_popup_play));
            }
            if (playerView.getVideo() != null && !playerView.getVideo().isAd()) {
                menu.getItem(2).setEnabled(true);
            } else {
                menu.getItem(2).setEnabled(false);
            }
        }
        
        super.onPrepareOptionsMenu(menu);
    }

    protected void loadClipInfo(String vid) {
        ClipCommand command = new ClipCommand(getActivity(), vid);
        command.setRequestGroup(getRequestGroup());
        // On error the failure is only logged and onLoadClipInfo never runs, so no related list is
        // requested.
        command.setCallback(new CommandCallback<Clip_v1_1_get>() {
            @Override
            public void onSuccess(Clip_v1_1_get clip_v1_1_get) {
                onLoadClipInfo(clip_v1_1_get.getClip_bean());

                PlayerLog.d("TvpotPlayer", "clip on success " + clip_v1_1_get);
            }

            @Override
            public void onError(Exception e) {
                PlayerLog.e("TvpotPlayer", "clip on error", e);
            }
        }).run();
    }

    /**
     * The clip is applied only if the view still exists, but the related list is requested either
     * way.
     */
    protected void onLoadClipInfo(ClipBean clip) {
        if (getPlayerView() != null) {
            getPlayerView().setClip(clip);
        }

        loadClipList(clip.getId());
    }

    protected void loadClipList(int clipid) {
        PlayerLog.d("TvpotPlayer", "player load clip list");

        ClipRelateListCommand command = new ClipRelateListCommand(getActivity(), clipid);
        command.setRequestGroup(getRequestGroup());
        command.setCallback(new CommandCallback<Clip_v1_1_get_relate_clip>() {
            @Override
            public void onSuccess(Clip_v1_1_get_relate_clip clip_v1_1_get_relate_clip) {
                onLoadRelateClip(clip_v1_1_get_relate_clip.getClip_list());
            }

            // Failures are dropped silently; no clip list adapter is set in that case.
            @Override
            public void onError(Exception e) {
            }
        }).run();
    }

    /**
     * The list is final because the click listener below indexes into it by position.
     */
    protected void onLoadRelateClip(final List<ClipBean> list) {
        final PlayerView playerView = getPlayerView();
        if (playerView != null) {
            PlayerClipListAdapter adapter = new PlayerClipListAdapter(getActivity(), list, playerView);
            playerView.setClipListAdapter(adapter);

            if (playerView.getControllerView() != null && playerView.getControllerView().getClipListView() != null) {
                // The count given to the list view matches the number of items handed to the
                // adapter.
                playerView.getControllerView().getClipListView().setCnt(list.size());

                playerView.getControllerView().getClipListView().setOnItemClickListener(new HorizontalAdapterScrollView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View parent, View view, int position, long id) {
                        ClipBean clip = list.get(position);
                        // Only an IPlayerActivity host can add fragments; in any other host, or
                        // after detach, the tap does nothing.
                        if (getActivity() != null && getActivity() instanceof IPlayerActivity) {
                            IPlayerActivity fActivity = (IPlayerActivity) getActivity();
                            PlayerStatisticsAccess.clickRelateclipsRelated(getActivity().getApplicationContext(), playerView.getVideo());

                            // Uses the profile currently chosen in PlayerManager rather than this
                            // fragment's profile, and passes on this fragment's configuration
                            // object.
                            ClipPlayerFragment fragment = ClipPlayerFragment.newInstance(clip.getVid(),
                                    PlayerManager.getInstance().getCurrentProfile(getActivity()), getPlayerViewConfiguration());
                            fActivity.addPlayerFragment(fragment);
                        }
                    }
                });
            }
        }
    }
}
