/*
 * Cafe search hit with no setters: the thirteen-argument constructor sets every field once, and
 * getters read the fields back.
 */
package net.daum.android.cafe.model.cafesearch;

public class Cafe {
    private String grpid;
    private String grpcode;
    private String grpname;
    private String grpdesc;
    private String iconimg;
    private double totmbr;
    private String regdt;
    private double score;
    private double rank;
    private String cateid;
    private String catename;
    private String parcateid;
    private String parcatename;

    /**
     * Arguments are positional: ten Strings and three doubles (totmbr, score and rank, in that
     * order). Swapping two arguments of the same type still compiles and silently assigns the
     * wrong fields.
     */
    public Cafe(
        String grpid,
        String grpcode,
        String grpname,
        String grpdesc,
        String iconimg,
        double totmbr,
        String regdt,
        double score,
        double rank,
        String cateid,
        String catename,
        String parcateid,
        String parcatename
    ) {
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

    public String getCateid() {
        return cateid;
    }

    public String getCatename() {
        return catename;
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

    public String getIconimg() {
        return iconimg;
    }

    public String getParcateid() {
        return parcateid;
    }

    public String getParcatename() {
        return parcatename;
    }

    public double getRank() {
        return rank;
    }

    public String getRegdt() { return regdt; }

    public double getScore() {
        return score;
    }

    /**
     * The member total is a double, so a caller that needs a whole count must round or truncate
     * it.
     */
    public double getTotmbr() {
        return totmbr;
    }
}
