/*
 * Holds one recommended fan cafe entry as eight Strings fixed at construction and returned
 * unchanged by getters, with no validation.
 */
package net.daum.android.cafe.activity.search.model;

public class FanCafe {
	private String grpid;
	private String grpcode;
	private String grpname;
	private String starname;
	private String title;
	private String regdt;
	private String iconimg;
	private String imageurl;

	/**
	 * starname comes fourth, between grpname and title, and iconimg comes before imageurl. All
	 * parameters are Strings, so a swapped pair still compiles and only shows up as wrong data.
	 */
	public FanCafe(String grpid, String grpcode, String grpname, String starname, String title, String regdt, String iconimg,
	               String imageurl) {
		this.grpid = grpid;
		this.grpcode = grpcode;
		this.grpname = grpname;
		this.starname = starname;
		this.title = title;
		this.regdt = regdt;
		this.iconimg = iconimg;
		this.imageurl = imageurl;
	}

	public String getGrpid() {
		return grpid;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getGrpname() {
		return grpname;
	}

	public String getTitle() {
		return title;
	}

	public String getRegdt() {
		return regdt;
	}

	public String getIconimg() {
		return iconimg;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getStarname() {
		return starname;
	}
}
