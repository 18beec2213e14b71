/*
 * Describes one cafe found by name search: ids, name, ranking, member count, description, date,
 * image, three kind flags and two optional support objects. No constructor or setters exist here,
 * so fields start at Java defaults (null, 0, false), and the class only reads them.
 */
package net.daum.android.cafe.activity.search.model;

public class CafeName {
	private String grpid;
	private String grpname;
	private String grpcode;
	private long ranking;
	private long memberCnt;
	private String grpdesc;
	private String regdt;
	private String profileImage;
	private boolean fanCafe;
	private boolean royalCafe;
	private boolean gameCafe;
	/**
	 * Both support fields stay null unless assigned, and their getters then return null.
	 */
	private RoyalCafeSupport royalCafeSupport;
	private FanCafeSupport fanCafeSupport;

	public String getGrpid() {
		return grpid;
	}

	public String getGrpname() {
		return grpname;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public long getRanking() {
		return ranking;
	}

	public long getMemberCnt() {
		return memberCnt;
	}

	public String getGrpdesc() {
		return grpdesc;
	}

	public String getRegdt() {
		return regdt;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public boolean isFanCafe() {
		return fanCafe;
	}

	public boolean isRoyalCafe() {
		return royalCafe;
	}

	public boolean isGameCafe() {
		return gameCafe;
	}

	public RoyalCafeSupport getRoyalCafeSupport() {
		return royalCafeSupport;
	}

	public FanCafeSupport getFanCafeSupport() {
		return fanCafeSupport;
	}
}
