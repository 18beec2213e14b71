/*
 * Holds one search result's grpname, grpid, grpcode, grpcodeForView, grpdesc, regdt, profileImage,
 * ranking and memberCnt through plain accessors. profileImage and memberCnt have getters only, so
 * they stay null and 0 unless filled by some means other than a setter.
 */
package net.daum.android.cafe.model.search;

public class SearchCafe {
    private String grpname;
    private String grpid;
    private String grpcode;
    /**
     * Set separately from grpcode; nothing here derives one from the other.
     */
    private String grpcodeForView;
    private String grpdesc;
    private String regdt;
    private String profileImage;
    private int ranking;
    private int memberCnt;

    public String getGrpcode() {
        return grpcode;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public String getGrpcodeForView() {
        return grpcodeForView;
    }

    public void setGrpcodeForView(String grpcodeForView) {
        this.grpcodeForView = grpcodeForView;
    }

    public String getGrpid() {
        return grpid;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public void setGrpname(String grpname) {
        this.grpname = grpname;
    }

    public String getGrpdesc() {
        return grpdesc;
    }

    public void setGrpdesc(String grpdesc) {
        this.grpdesc = grpdesc;
    }

    public String getRegdt() {
        return regdt;
    }

    public void setRegdt(String regdt) {
        this.regdt = regdt;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getMemberCnt() {
        return memberCnt;
    }
}
