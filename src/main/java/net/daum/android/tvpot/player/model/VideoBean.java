/*
 * Describes one item the player can play: its vid, a playback source whose kind is given by
 * SourceType, the chosen quality profile and the list it was chosen from, ad data and tracking.
 * nextVideo links items into a chain, and isAd marks ad items; AdVideoBean sets it in its
 * constructor. The static selectProfile picks one profile from a list by comparing getOrdering
 * values against a desired name.
 */
package net.daum.android.tvpot.player.model;

import android.text.TextUtils;

import java.util.List;

import net.daum.android.tvpot.player.model.api.AdInfo;
import net.daum.android.tvpot.player.model.api.IntegratedMovieData;
import net.daum.android.tvpot.player.model.xylophone.AdRequest;

public class VideoBean {
    /**
     * Tells how the untyped source field is to be read; a new bean starts as URL.
     */
    public static enum SourceType {
        URL,
        FD,
        EXTERNAL_FD
    }
    
	private String vid;
	
	/**
	 * Defaults to "unknown", and getUuid maps null or empty back to the same value.
	 */
	private String uuid = "unknown";
	private boolean isYouthPest;
	private String ownerid;
	
	/**
	 * Held as Object because its meaning depends on sourceType.
	 */
	private Object source;
	private SourceType sourceType = SourceType.URL;
	private VideoProfileBean profile;
	private List<VideoProfileBean> profileList;

	private AdInfo preAd;
	private AdRequest xylophoneAdRequest;
	private boolean isAd;
	/**
	 * Each bean can point to one following item, and null ends the chain.
	 */
	private VideoBean nextVideo;
	
	private List<IntegratedMovieData.Tracking.TrackingItem> tracking;
	private String tid;

	public VideoBean(String vid, Object source) {
		this.vid = vid;
		this.source = source;
	}
	
	/**
	 * Leaves vid null; only the two-argument constructor sets it.
	 */
	public VideoBean(String source) {
        this.source = source;
    }

	public Object getSource() {
		return source;
	}
	public void setSource(Object source) {
		this.source = source;
	}
	
    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public VideoProfileBean getProfile() {
		return profile;
	}

	public void setProfile(VideoProfileBean profile) {
		this.profile = profile;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
	
	public List<VideoProfileBean> getProfileList() {
		return profileList;
	}

	public void setProfileList(List<VideoProfileBean> profileList) {
		this.profileList = profileList;
	}

	public AdInfo getPreAd() {
		return preAd;
	}

	public void setPreAd(AdInfo preAd) {
		this.preAd = preAd;
	}
	
	public boolean isAd() {
		return isAd;
	}
	
	public void setAd(boolean isAd) {
		this.isAd = isAd;
	}

	public VideoBean getNextVideo() {
		return nextVideo;
	}

	public void setNextVideo(VideoBean nextVideo) {
		this.nextVideo = nextVideo;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	
	public boolean isYouthPest() {
		return isYouthPest;
	}

	public void setYouthPest(boolean isYouthPest) {
		this.isYouthPest = isYouthPest;
	}
	public AdRequest getXylophoneAdRequest() {
		return xylophoneAdRequest;
	}

	public void setXylophoneAdRequest(AdRequest xylophoneAdRequest) {
		this.xylophoneAdRequest = xylophoneAdRequest;
	}
	
	public List<IntegratedMovieData.Tracking.TrackingItem> getTracking() {
		return tracking;
	}

	public void setTracking(List<IntegratedMovieData.Tracking.TrackingItem> tracking) {
		this.tracking = tracking;
	}
	
	public String getTid() {
		return tid;
	}
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getUuid() {
		return TextUtils.isEmpty(uuid) ? "unknown" : uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	// Returns the first profile matching the name or ordered below it; otherwise the last one in the list.
	public static VideoProfileBean selectProfile(String desiredName,
			List<VideoProfileBean> profileList) {
		// A null list yields a new empty profile instead of null.
		if (profileList == null)
			return new VideoProfileBean();

		VideoProfileBean desiredProfile = null;

		// Candidates are checked in list order, so the result depends on how the list is sorted.
		// desiredProfile always holds the latest candidate, so leaving the loop returns the last
		// element.
		for (VideoProfileBean candidate : profileList) {
			desiredProfile = candidate;
			if (candidate.equals(desiredName) || (desiredProfile != null
					&& VideoProfileBean.getOrdering(candidate.getName()) < VideoProfileBean.getOrdering(desiredName))) {
				return desiredProfile;
			}
		}
		// Reached when no candidate passed the test; it is null for an empty list.
		return desiredProfile;
	}
}
