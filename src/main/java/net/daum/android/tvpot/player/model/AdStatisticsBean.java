/*
 * Holds the values of one ad statistics record: vid, ownerid, an integer time, adVid, secid and
 * playLoc. The constructor sets all six at once, and each one can be replaced later through its
 * setter.
 */
package net.daum.android.tvpot.player.model;

public class AdStatisticsBean {
	private String vid;
	private String ownerid;
	private int time;
	private String adVid;
	private String secid;
	private String playLoc;
	
	/**
	 * Stores each argument exactly as given, with no null or range checks, and does no unit
	 * conversion on time.
	 */
	public AdStatisticsBean(String vid, String ownerid, int time, String adVid, String secid, String playLoc) {
		super();
		this.vid = vid;
		this.ownerid = ownerid;
		this.time = time;
		this.adVid = adVid;
		this.secid = secid;
		this.playLoc = playLoc;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	
	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public String getAdVid() {
		return adVid;
	}

	public void setAdVid(String adVid) {
		this.adVid = adVid;
	}

	public String getSecid() {
		return secid;
	}

	public void setSecid(String secid) {
		this.secid = secid;
	}

	public String getPlayLoc() {
		return playLoc;
	}

	public void setPlayLoc(String playLoc) {
		this.playLoc = playLoc;
	}
}
