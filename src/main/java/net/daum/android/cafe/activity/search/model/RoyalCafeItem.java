/*
 * Holds one cafe inside a royal cafe category as an immutable value. Its thirteen fields, their
 * types and its constructor order match Cafe exactly, and each getter returns one field unchanged.
 */
package net.daum.android.cafe.activity.search.model;

public class RoyalCafeItem {
	private String grpid;
	private String grpcode;
	private String grpname;
	private String grpdesc;
	private String iconimg;
	private String catename;
	private String parcateid;
	private String parcatename;
	private String cateid;
	private double totmbr;
	private String regdt;
	private double score;
	private double rank;

	/**
	 * After iconimg the order is totmbr, regdt, score, rank, then cateid, catename, parcateid,
	 * parcatename. No value is checked, so nulls and any double, such as a negative rank, are
	 * stored as given.
	 */
	public RoyalCafeItem(String grpid, String grpcode, String grpname, String grpdesc, String iconimg, double totmbr, String regdt,
	                     double score, double rank, String cateid, String catename, String parcateid, String parcatename) {
		this.grpid = grpid;
		this.grpcode = grpcode;
		this.grpname = grpname;
		this.grpdesc = grpdesc;
		this.iconimg = iconimg;
		this.totmbr = totmbr;
		this.regdt = regdt;
		this.score = score;
		this.rank = rank;
		this.cateid = cateid;
		this.catename = catename;
		this.parcateid = parcateid;
		this.parcatename = parcatename;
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

	public String getGrpdesc() {
		return grpdesc;
	}

	public String getIconimg() {
		return iconimg;
	}

	public double getTotmbr() {
		return totmbr;
	}

	public String getRegdt() {
		return regdt;
	}

	public double getScore() {
		return score;
	}

	public double getRank() {
		return rank;
	}

	public String getCateid() {
		return cateid;
	}

	public String getCatename() {
		return catename;
	}

	public String getParcateid() {
		return parcateid;
	}

	public String getParcatename() {
		return parcatename;
	}
}
