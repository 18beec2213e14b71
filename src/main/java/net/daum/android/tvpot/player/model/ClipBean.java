/*
 * Holds one clip's listing data and derives display values from it. It produces plain-text title
 * and contents by parsing them as HTML, thumbnail URLs by putting the stored file name into a
 * fixed template, and a millisecond duration. The fields are protected, so subclasses can read and
 * set them directly.
 */
package net.daum.android.tvpot.player.model;

import android.text.Html;
import android.text.TextUtils;

public class ClipBean {
	protected int id;
	protected String thumb_url;
	protected String title;
	protected String plain_title;
	protected String contents;
	protected String vid;
	protected int play_count;
	protected int duration;
	protected boolean has_hd;
	protected int cmt_cnt;
	
	protected int recommend_count;
	protected boolean is_registed_dibs_on;

	protected PotBean pot_bean;
	
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a null or non-numeric id.
	 */
	public void setId(String id) {
		this.id = Integer.parseInt(id);
	}
	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPlain_title() {
		// Recomputed from title on every call, so any value given to setPlain_title is never
		// returned here.
		return Html.fromHtml(title).toString();
	}
	public void setPlain_title(String title) {
		this.plain_title = title;
	}
	public String getContents() {		
		return contents;
	}
	
	public String getPlainContents() {
	    // A null or empty contents returns "" without HTML parsing.
	    return TextUtils.isEmpty(contents) ? "" : Html.fromHtml(contents).toString();
	}
	
	public void setContents(String contents) {
		this.contents = contents;
	}
	
	public String getThumb_url() {
		// Uses the fixed size spec "C480x270.q50". thumb_url is inserted without encoding, and a
		// null value appears in the URL as the text "null".
		return String.format("http://thumb.cdn.example/thumb/%s/?fname=%s", "C480x270.q50", thumb_url);
	}
	
	public String getThumb_url(String type) {
		return String.format("http://thumb.cdn.example/thumb/%s/?fname=%s", type, thumb_url);
	}
	
	public void setThumb_url(String thumb_url) {
		this.thumb_url = thumb_url;
	}
	
	/**
	 * Has the same effect as setThumb_url under a second name.
	 */
	public void setThumurl(String thumb_url) {
		this.thumb_url = thumb_url;
	}
	public String getVid() {
		return vid;
	}
	public void setVid(String vid) {
		this.vid = vid;
	}
	public int getPlay_count() {
		return play_count;
	}
	public void setPlay_count(int play_count) {
		this.play_count = play_count;
	}
	
	public int getRecommend_count() {
		return recommend_count;
	}
	public void setRecommend_count(int recommend_count) {
		this.recommend_count = recommend_count;
	}
		
	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	public boolean isHas_hd() {
		return has_hd;
	}
	

	public void setHas_hd(boolean has_hd) {
		this.has_hd = has_hd;
	}

	public boolean isIs_registed_dibs_on() {
		return is_registed_dibs_on;
	}

	public void setIs_registed_dibs_on(boolean is_registed_dibs_on) {
		this.is_registed_dibs_on = is_registed_dibs_on;
	}
	public PotBean getPot_bean() {
		return pot_bean;
	}

	public void setPot_bean(PotBean pot_bean) {
		this.pot_bean = pot_bean;
	}

	public int getMsDuration(){
	    // Converts seconds to milliseconds, so 90 becomes 90000. The int result is exact only up
	    // to 2147483 seconds.
	    return duration*1000;
	}

    public int getCmt_cnt() {
        return cmt_cnt;
    }

    public void setCmt_cnt(int cmt_cnt) {
        this.cmt_cnt = cmt_cnt;
    }
	
}
