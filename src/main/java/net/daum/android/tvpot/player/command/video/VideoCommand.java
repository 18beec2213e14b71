/*
 * Loads the integrated movie data for a video and turns it into a VideoBean. When ads are allowed
 * and a pre-roll request is present, it fetches that ad before finishing. The SMR uuid kept in
 * shared preferences is sent with each request and is replaced when the server returns a different
 * one. The command ends through onSuccess with the bean, or through onError when the request fails
 * or returns null. A failed ad fetch still ends in onSuccess, only without the ad.
 */
package net.daum.android.tvpot.player.command.video;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.access.VideoAccess;
import net.daum.android.tvpot.player.access.XylophoneAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.command.base.BaseCommand;
import net.daum.android.tvpot.player.common.SharedKeySet;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.api.AdInfo;
import net.daum.android.tvpot.player.model.api.IntegratedMovieData;
import net.daum.android.tvpot.player.model.xylophone.AdRequest;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.shared.TVPotPlayerSharedPreference;

public class VideoCommand extends BaseCommand<VideoBean> {

	private String vid;
	private String profile;
	private String playLoc;
	private String domain;
	private boolean isNoneAd;
	
	public VideoCommand(Context context, String vid, String profile, String playLoc, String domain, boolean isNoneAd) {
		super(context);
		this.vid = vid;
		this.profile = profile;
		this.playLoc = playLoc;
		this.domain = domain;
		this.isNoneAd = isNoneAd;
	}
	
	@Override
	public void process() throws Exception {
		try {
			// The preferences object is opened here and captured by the callback, which both reads
			// and updates the stored uuid.
			final TVPotPlayerSharedPreference tvPotPlayerSharedPreference = new TVPotPlayerSharedPreference(context, SharedKeySet.TVPOT_PLAYER_SHARED_NAME);
			final VideoCommand videoCommand = this;
			// The last stored uuid, or an empty string if none was saved, goes out with the
			// request.
			VideoAccess.getIntegratedMovieData(context, vid, profile, playLoc, domain, tvPotPlayerSharedPreference.getString(SharedKeySet.TVPOT_PLAYER_SMR_UUID, ""), new AccessCallback<IntegratedMovieData>() {
				
				@Override
				public void onSuccess(IntegratedMovieData result) {
					// A null result is reported through onError, so the command still
					// completes in that case.
					if (result != null) {
						String uuid = result.getUuid();
						// Writes only when the returned uuid differs from the stored one, so an
						// unchanged uuid costs no preference commit.
						if (!TextUtils.equals(uuid, tvPotPlayerSharedPreference.getString(SharedKeySet.TVPOT_PLAYER_SMR_UUID, ""))) {
							tvPotPlayerSharedPreference.commitSharedPreference(SharedKeySet.TVPOT_PLAYER_SMR_UUID, uuid);
						}

						VideoBean video = new VideoBean(vid, result.getLocation().getUrl());
						try {
							// The requested profile is matched against the profiles the server
							// lists, and the bean keeps both the chosen one and the full list.
							video.setProfile(VideoBean.selectProfile(profile, result.getProfileList()));
							video.setProfileList(result.getProfileList());
							video.setOwnerid(result.getOwnerid());
							video.setYouthPest(result.isIs_youth_pest_video());
							if (result.getTracking() != null) {
								video.setTracking(result.getTracking().getTracking());
							}
							video.setUuid(uuid);
							video.setTid(result.getTid());
							
							// The pre-roll ad request finishes the command itself
							if (!isNoneAd && result.getXylophone_req() != null && result.getXylophone_req().getPreroll() != null) {
								loadXylophone(context, video, result);
								return;
							}
						} catch (Exception e) {
							// Any exception while filling the bean or starting the ad request is
							// only logged. The code then falls through and finishes with the bean
							// as built so far.
							PlayerLog.e("TvpotPlayer", "player ad load error", e);
						}
						videoCommand.onSuccess(video);
					} else {
						videoCommand.onError(new Exception("integrated movie data is null"));
					}
				}
				
				@Override
				public void onError(Exception e) {
					videoCommand.onError(e);
				}
			});
		} catch (Exception e) {
			onError(e);
		}
	}

	/**
	 * On success the ad request is attached to the bean. Either callback finishes the command with
	 * onSuccess, so a failed ad call does not become a command error.
	 */
	private void loadXylophone(Context context, final VideoBean video, IntegratedMovieData result) throws Exception {
		final VideoCommand videoCommand = this;
		XylophoneAccess.getXylophonePreroll(context, result.getXylophone_req(), video, new AccessCallback<AdRequest>() {

			@Override
			public void onSuccess(AdRequest result) {
				PlayerLog.d("TvpotPlayer", "xylophone success");
				video.setXylophoneAdRequest(result);
				videoCommand.onSuccess(video);
			}

			@Override
			public void onError(Exception e) {
				PlayerLog.d("TvpotPlayer", "xylophone error");
				// The video still plays without the ad
				videoCommand.onSuccess(video);
			}
		});
	}

	/**
	 * Picks the ad source: an SMR token, when non-empty, takes precedence over the section id.
	 */
	private void loadAdInfo(Context context, VideoBean video, IntegratedMovieData result) throws Exception {
		if (!TextUtils.isEmpty(result.getSmrToken())) {
			loadSmrAdInfo(context, video, result.getSmrToken());
		} else {
			loadAdInfo(context, video, result.getSecid());
		}
	}
	
	/**
	 * Tags the ad with the section id it came from. A null ad or an error leaves the bean without
	 * a pre-roll ad but still ends in onSuccess.
	 */
	private void loadAdInfo(Context context, final VideoBean video, final String secid) throws Exception {
		final VideoCommand videoCommand = this;
		AdAccess.getAdInfo(context, secid, new AccessCallback<AdInfo>() {

			@Override
			public void onSuccess(AdInfo result) {
				if (result != null) {
					result.setSecid(secid);
					video.setPreAd(result);
				}
				videoCommand.onSuccess(video);
			}

			@Override
			public void onError(Exception e) {
				videoCommand.onSuccess(video);
			}
		});
	}

	/**
	 * Same shape as the section-id lookup, but the ad is tagged with the fixed secid "SMR" instead
	 * of a section id.
	 */
	private void loadSmrAdInfo(Context context, final VideoBean video, final String token) throws Exception {
		final VideoCommand videoCommand = this;
		AdAccess.getSmrAdInfo(context, token, new AccessCallback<AdInfo>() {

			@Override
			public void onSuccess(AdInfo result) {
				if (result != null) {
					result.setSecid("SMR");
					video.setPreAd(result);
				}
				videoCommand.onSuccess(video);
			}

			@Override
			public void onError(Exception e) {
				videoCommand.onSuccess(video);
			}
		});
	}
	
	@Override
	public void onSuccess(VideoBean result) {
		PlayerLog.d("TvpotPlayer", "video command on success");
		super.onSuccess(result);
	}
}
