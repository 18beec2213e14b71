/*
 * Read-only description of one cafe found by a name search. It carries the ids, name, description,
 * profile image, member count, ranking and type flags, plus optional support objects for fan,
 * royal and popular cafes. Nothing in this class assigns the fields, so they are filled from
 * outside and only read through the getters.
 */
package net.daum.android.cafe.model.cafesearch;

public class CafeName {

	private String grpid;
	private String grpcode;
	private String grpname;

	private String grpdesc;
	/**
	 * The support objects are independent of the boolean flags below: nothing here ties
	 * isFanCafe() being true to getFanCafeSupport() being non-null, so callers check each on its
	 * own.
	 */
	private FanCafeSupport fanCafeSupport;
	private RoyalCafeSupport royalCafeSupport;
	private PopularCafeSupport popularCafeSupport;

	private String profileImage;

	/**
	 * Both longs default to 0 when never assigned, and regdt below stays an unparsed string.
	 */
	private long memberCnt;
	private long ranking;
	private String regdt;
	private boolean popularCafe;
	private boolean royalCafe;
	private boolean fanCafe;
	private boolean gameCafe;

	public FanCafeSupport getFanCafeSupport() {
		return fanCafeSupport;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getGrpdesc() {
		return grpdesc;
	}

	public String getGrpid() {
		return grpid;
	}

	public String getGrpname() {
		return grpname;
	}

	public long getMemberCnt() {
		return memberCnt;
	}

	public PopularCafeSupport getPopularCafeSupport() {
		return popularCafeSupport;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public long getRanking() {
		return ranking;
	}

	public String getRegdt() {
		return regdt;
	}

	public RoyalCafeSupport getRoyalCafeSupport() {
		return royalCafeSupport;
	}

	public boolean isFanCafe() {
		return fanCafe;
	}

	public boolean isGameCafe() {
		return gameCafe;
	}

	public boolean isPopularCafe() {
		return popularCafe;
	}

	public boolean isRoyalCafe() {
		return royalCafe;
	}
}
