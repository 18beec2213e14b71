/*
 * Holds one cafe's entry in a ranking as a serializable record. The date, group fields and name
 * can be read and changed, while the rank figures, icon, creation date and member count can only
 * be read.
 */
package net.daum.android.cafe.model.ranking;

import java.io.Serializable;

public class RankingCafe implements Serializable {

	/**
	 * date is kept as a raw String, and no parsing happens here.
	 */
	private String date;
	private String grpid;
	private String grpcode;
	private String grpname;
    private int rank;
    private int diffrank;
    private float score;
    private String iconimg;

    /**
     * These three fields have getters but no setters, so code outside the class can read them but
     * cannot change them.
     */
    private String cafeCreateDate;
    private int totalMember;
    private String extraInfo;

    public String getDate() {
		return date;
	}
	
	public void setDate(String date) {
		this.date = date;
	}

    public String getGrpid() {
        return grpid;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public String getGrpcode() {
		return grpcode;
	}

	public void setGrpcode(String grpcode) {
		this.grpcode = grpcode;
	}

	public String getGrpname() {
		return grpname;
	}

	public void setGrpname(String grpname) {
		this.grpname = grpname;
	}

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getDiffrank() {
        return diffrank;
    }

    public String getIconimg() {
        return iconimg;
    }

    public String getCafeCreateDate() {
        return cafeCreateDate;
    }

    public int getTotalMember() {
        return totalMember;
    }
}
