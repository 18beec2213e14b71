/*
 * Holds one cafe entry as an immutable value: the constructor copies thirteen values into private
 * fields, and each getter returns one of them unchanged. Nothing is validated, so null strings and
 * any double, including NaN or negatives, are stored as given.
 */
package net.daum.android.cafe.activity.search.model;

public class Cafe {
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
	 * Parameter order differs from field order. After iconimg come totmbr, regdt, score and rank,
	 * then the four category values cateid, catename, parcateid and parcatename. Most of them are
	 * Strings, so swapping two still compiles.
	 */
	public Cafe(String grpid, String grpcode, String grpname, String grpdesc, String iconimg, double totmbr, String regdt,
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
