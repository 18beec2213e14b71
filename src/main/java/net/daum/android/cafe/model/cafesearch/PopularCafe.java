/*
 * Read-only holder for one ranked cafe entry. No constructor or setter is declared, so the fields
 * keep their defaults (null, 0) unless something writes the private fields directly, for example
 * through reflection.
 */
package net.daum.android.cafe.model.cafesearch;

public class PopularCafe {
    private String grpid;
    private String grpname;
    private int rank;
    private String cateid;
    private String catename;
    private String iconimg;
    /**
     * Held as a long, so member totals beyond the int range still fit.
     */
    private long totmbr;
    private String grpcode;

    public String getCateid() {
        return cateid;
    }

    public String getCatename() {
        return catename;
    }

    public String getGrpcode() {
        return grpcode;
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

    public int getRank() {
        return rank;
    }

    public long getTotmbr() {
        return totmbr;
    }
}
