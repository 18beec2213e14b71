/*
 * Holds one today-cafe recommendation as seven Strings, set once and returned by getters.
 */
package net.daum.android.cafe.activity.search.model;

public class TodayCafe {
	private String grpid;
	private String grpcode;
	private String grpname;
	private String title;
	private String regdt;
	private String imageurl;
	private String iconimg;

	/**
	 * iconimg comes before imageurl here, although the fields are declared and assigned in the
	 * opposite order. Both are Strings, so passing them swapped compiles and silently exchanges
	 * the two images.
	 */
	public TodayCafe(String grpid, String grpcode, String grpname, String title, String regdt, String iconimg, String imageurl) {
		this.grpid = grpid;
		this.grpcode = grpcode;
		this.grpname = grpname;
		this.title = title;
		this.regdt = regdt;
		this.imageurl = imageurl;
		this.iconimg = iconimg;
	}

	public String getRegdt() {
		return regdt;
	}

	public String getTitle() {
		return title;
	}

	public String getImageurl() {
		return imageurl;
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

	public String getIconimg() {
		return iconimg;
	}
}
