/*
 * Resolves a video id into a playable VideoBean, hands it to the PlayerView, and swaps the playing
 * stream when the user picks another profile. loadVideo runs a VideoCommand. On success it prefers
 * a locally stored copy from the configured LocalVideoLoader, then a leading ad built from the
 * response's ad request, then the plain video. On error it also tries the local copy before
 * reporting a network or play error. changeProfile runs a MovieLocationCommand for the current
 * video and rewrites that video's profile and source in place, and every result reaches the view
 * through openVideo or changeProfile.
 */
package net.daum.android.tvpot.player.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.tvpot.player.PlayerConfiguration;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.command.callback.CommandCallback;
import net.daum.android.tvpot.player.command.video.MovieLocationCommand;
import net.daum.android.tvpot.player.command.video.VideoCommand;
import net.daum.android.tvpot.player.model.AdVideoBean;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.model.api.MovieLocation;
import net.daum.android.tvpot.player.model.xylophone.AdRequest;
import net.daum.android.tvpot.player.utils.NetworkUtil;
import net.daum.android.tvpot.player.utils.PlayerLog;

public class PlayerVideoLoader {
    private Context context;
    private PlayerView playerView;
    /**
     * Handed unchanged to every command this loader starts, through setRequestGroup.
     */
    private Object requestGroup;

    public PlayerVideoLoader(Context context, PlayerView playerView, Object requestGroup) {
        this.context = context;
        this.playerView = playerView;
        this.requestGroup = requestGroup;
    }

    public void load(String vid, String profileName, boolean isSkipAd) {
        // An empty or null profile name falls back to "BASE", so loadVideo always receives a
        // non-empty profile name.
        loadVideo(vid, TextUtils.isEmpty(profileName) ? "BASE" : profileName, isSkipAd);
    }

    public void loadVideo(final String vid, final String profileName, boolean isSkipAd) {
        // The play location and referrer are read from the view at the moment the request is
        // built, not when the answer arrives.
        VideoCommand c = new VideoCommand(context, vid, profileName, playerView.getPlayLoc(), playerView.getRef(), isSkipAd);
        c.setRequestGroup(requestGroup);
        c.setCallback(new CommandCallback<VideoBean>() {
            @Override
            public void onSuccess(VideoBean video) {
                if (playerView == null) {
                    return;
                }

                // A local copy overrides the server result: loadLocalVideo patches the received
                // bean with the local path and opens it, so neither the ad path nor the plain path
                // runs.
                if (loadLocalVideo(vid, profileName, video)) {
                    return;
                }

                AdRequest xylophoneAdRequest = video.getXylophoneAdRequest();
                if (xylophoneAdRequest != null) {
                    try {
                        // Only the first ad and its first creative are used. Any exception while
                        // walking the nested response, such as a missing in_line or creatives
                        // element, is caught below and playback falls back to the plain video.
                        if (xylophoneAdRequest.getAd() != null && xylophoneAdRequest.getAd().size() > 0) {
                            AdRequest.In_line in_line = xylophoneAdRequest.getAd().get(0).getIn_line();
                            List<AdRequest.Item> impressions = in_line.getImpression();
                            List<AdRequest.Creative> creative = in_line.getCreatives().getCreative();
                            if (creative.size() > 0) {
                                AdRequest.Linear linear = creative.get(0).getLinear();
                                AdVideoBean adVideoBean = new AdVideoBean(linear);
                                if (impressions != null)
                                    adVideoBean.setImpression(impressions);

                                // The real video rides along as the ad's next video, so the view
                                // opens the ad first and the content afterwards.
                                adVideoBean.setNextVideo(video);
                                onVideoLoadComplete(adVideoBean);
                                playerView.attachAdControllerView(adVideoBean);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        PlayerLog.e("TvpotPlayer", "ad video create error", e);
                    }
                }

                PlayerLog.d("TvpotPlayer", "none ad");
                onVideoLoadComplete(video);
            }

            @Override
            public void onError(Exception e) {
                // With a null bean, loadLocalVideo builds a one-profile bean from the local file,
                // so a stored copy still plays when the request fails.
                if (loadLocalVideo(vid, profileName, null)) {
                    return;
                }
                NetworkUtil.NETWORK_STATUS networkStatus = NetworkUtil.getNetworkStatus(context);
                // Only a device with no usable connection gets the network error; any other
                // failure while a network is up is reported as a play error.
                if (networkStatus == NetworkUtil.NETWORK_STATUS.ERROR) {
                    playerView.onNetworkError();
                } else {
                    playerView.onPlayError();
                }

            }
        });
        c.run();
    }

    /**
     * Returns true after opening the video when the configured loader has a local copy for this
     * vid and profile. Returns false, changing nothing, when no loader is configured or the loader
     * returns null.
     */
    private boolean loadLocalVideo(String vid, String profileName, VideoBean videoBean) {
        PlayerConfiguration.LocalVideoLoader localVideoLoader = PlayerManager.getInstance().getConfiguration().getLocalVideoLoader();
        if (localVideoLoader != null) {
            PlayerConfiguration.LocalVideoBean localVideoBean = localVideoLoader.loadVideo(vid, profileName);
            if (localVideoBean != null) {
                String videoPath = localVideoBean.getVideoPath();
                String videoProfile = localVideoBean.getProfile();

                // No server response: a bean is made whose single profile uses the local profile
                // name for both name values, is marked local, and carries the label derived from
                // the requested profileName.
                if (videoBean == null) {
                    videoBean = new VideoBean(vid, videoPath);

                    ArrayList<VideoProfileBean> myProfileList = new ArrayList<VideoProfileBean>();
                    VideoProfileBean myProfile = new VideoProfileBean(videoProfile, videoProfile, 1, 1);
                    myProfile.setLocalFile(true);
                    myProfile.setLabel(VideoProfileBean.getLabel(profileName));
                    myProfileList.add(myProfile);
                    videoBean.setProfileList(myProfileList);
                    videoBean.setProfile(myProfile);
                } else {
                    // With a server response only the source is replaced; its profile list is kept
                    // so the loop below can mark the stored profile.
                    videoBean.setSource(videoPath);
                }

                // Every profile whose name equals the local profile name is marked local and made
                // current. The loop does not stop at a match, so with duplicate names the last one
                // wins. An empty local profile name leaves the selection as it was.
                if (!TextUtils.isEmpty(videoProfile) && videoBean.getProfileList() != null) {
                    for (VideoProfileBean p : videoBean.getProfileList()) {
                        if (videoProfile.equals(p.getName())) {
                            p.setLocalFile(true);
                            p.setLabel(p.getLabel());
                            p.setLocalFile(true);
                            videoBean.setProfile(p);
                        }
                    }
                }
                onVideoLoadComplete(videoBean);
                return true;
            }
        }
        return false;
    }

    /**
     * Both completion helpers drop the result without effect when playerView is null.
     */
    private void onVideoLoadComplete(VideoBean v) {
        if (playerView != null) {
            playerView.openVideo(v);
        }
    }

    private void onVideoLoadCompleteByChangeProfile(VideoBean v) {
        if (playerView != null) {
            playerView.changeProfile(v);
        }
    }

    /**
     * The request uses the vid of the video the view currently holds, so a video must already be
     * open.
     */
    public void changeProfile(final VideoProfileBean videoProfile) {
        if (playerView != null) {
            MovieLocationCommand c = new MovieLocationCommand(context, playerView.getVideo().getVid(), videoProfile.getName(), playerView.getPlayLoc());
            c.setRequestGroup(requestGroup);
            c.setCallback(new CommandCallback<MovieLocation>() {
                @Override
                public void onSuccess(MovieLocation movieLocation) {
                    // If the view no longer holds a video when the answer arrives, the result is
                    // dropped.
                    if (playerView.getVideo() == null) {
                        return;
                    }

                    String url = movieLocation.getUrl();
                    VideoBean video = playerView.getVideo();
                    // Previous profile name for the statistics call; "BASE" when the video had no
                    // profile.
                    String prevProfile = "BASE";
                    if (video.getProfile() != null) {
                        prevProfile = video.getProfile().getName();
                    }
                    video.setProfile(videoProfile);
                    video.setSource(url);
                    video.setSourceType(VideoBean.SourceType.URL);
                    PlayerManager.getInstance().saveCurrentProfile(context, videoProfile.getName());
                    // For a profile marked local, a non-empty path from the local loader replaces
                    // the streamed URL; otherwise the URL just set stays.
                    if (video.getProfile().isLocalFile()) {
                        PlayerConfiguration.LocalVideoLoader localVideoLoader = PlayerManager.getInstance().getConfiguration().getLocalVideoLoader();
                        if (localVideoLoader != null) {
                            PlayerConfiguration.LocalVideoBean localVideoBean = localVideoLoader.loadVideo(video.getVid(), video.getProfile().getName());
                            String videoPath = localVideoBean != null ? localVideoBean.getVideoPath() : null;
                            if (!TextUtils.isEmpty(videoPath)) {
                                video.setSource(videoPath);
                            }
                        }
                    }
                    onVideoLoadCompleteByChangeProfile(video);

                    // Reports the switch together with the profile name that was in effect before
                    // the change.
                    PlayerStatisticsAccess.changeResolutionControl(PlayerVideoLoader.this.context.getApplicationContext(), video, prevProfile);

                }

                @Override
                public void onError(Exception e) {

                }
            });
            c.run();
        }
    }

}
