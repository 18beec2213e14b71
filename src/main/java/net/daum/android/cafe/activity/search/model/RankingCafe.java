/*
 * Holds one ranked cafe entry as six values set once by the constructor and returned by getters.
 * Unlike Cafe, the member count here is a long and the rank an int, so values moved between the
 * two types need conversion.
 */
package net.daum.android.cafe.activity.search.model;

public class RankingCafe {
	private String grpid;
	private String grpcode;
	private String grpname;
	private long totmbr;
	private int rank;
	private String iconimg;

	public RankingCafe(String grpid, String grpcode, String grpname, long totmbr, int rank, String iconimg) {
		this.grpid = grpid;
		this.grpcode = grpcode;
		this.grpname = grpname;
		this.totmbr = totmbr;
		this.rank = rank;
		this.iconimg = iconimg;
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

	public long getTotmbr() {
		return totmbr;
	}

	public int getRank() {
		return rank;
	}

	public String getIconimg() {
		return iconimg;
	}
}
