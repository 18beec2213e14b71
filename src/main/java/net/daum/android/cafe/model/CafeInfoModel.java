/*
 * Cafe detail model, extending RequestResult, that holds one cafe's info, the viewer's membership,
 * statistics and chat flag. Most fields start as empty strings or new objects, so after the
 * no-argument constructor their getters return non-null values. promotionWebview and cafeCalendar
 * have no default and may be null. isGuest and isMember compare role codes across cafeInfo and
 * member, isFavorite reads a "Y"/"N" flag, and toCafe copies a few fields into a lighter Cafe.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class CafeInfoModel extends RequestResult implements Serializable {
    private String grpid = "";
    private CafeInfo cafeInfo = new CafeInfo();
    private Member member = new Member();
    private String cafeDesc = "";
    private String founder = "";
    private String founderUserid = "";
    private int totalMember;
    private String pubDate = "";
    private int rank;
    private int appMember;
    private String iconImage = "";
    private String homeImage = "";
    private int favoriteCnt;
    /**
     * Holds "Y" or "N" once set; the default "" reads as not favorite.
     */
    private String favoriteYn = "";
    private CafeStat cafeStat = new CafeStat();
    private CafeChat cafeChat = new CafeChat();
    private String parCateId = "";
    private String cateId = "";
    private PromotionWebview promotionWebview;
    private String cafeRankingName = "";
    private CafeCalendar cafeCalendar;
    private boolean useOpenChat = false;

    public int getAppMember() {
        return appMember;
    }

    public CafeCalendar getCafeCalendar() {
        return cafeCalendar;
    }

    public String getCafeDesc() {
        return cafeDesc;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public String getCafeRankingName() {
        return cafeRankingName;
    }

    public CafeStat getCafeStat() {
        return cafeStat;
    }

    public String getCateId() {
        return cateId;
    }

    public String getFounder() {
        return founder;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getHomeImage() {
        return homeImage;
    }

    public String getIconImage() {
        return iconImage;
    }

    public Member getMember() {
        return member;
    }

    public String getParCateId() {
        return parCateId;
    }

    public PromotionWebview getPromotionWebview() {
        return promotionWebview;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalMember() {
        return totalMember;
    }

    /**
     * Delegates to member, so after setMember(null) this throws NullPointerException while isGuest
     * still answers true.
     */
    public String getUserid() {
        return member.getUserid();
    }

    public boolean isAdmin() {
        return member.isAdmin();
    }

    public boolean isFavorite() {
        return "Y".equals(favoriteYn);
    }

    /**
     * A guest is a null member or a member whose role code equals the first role in the cafe's
     * role list. Example: first code "A" with member role "A" gives true, and member role "B"
     * gives false. An empty role list makes get(0) throw.
     */
    public boolean isGuest() {
        return member == null || cafeInfo.getCafeRoleInfo().getRolecode().get(0).getCode().equals(member.getRolecode());
    }

    /**
     * Exact negation of isGuest, so it shares that method's null and role-list behaviour.
     */
    public boolean isMember() {
        return !isGuest();
    }

    public boolean isUseChat() {
        return cafeChat.useChat;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    /**
     * Writes the same flag isFavorite reads, so setFavorite(true) followed by isFavorite() gives
     * true.
     */
    public void setFavorite(boolean favorite) {
        this.favoriteYn = favorite ? "Y" : "N";
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public void setHomeImage(String homeImage) {
        this.homeImage = homeImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * Name, group id and code come from the nested cafeInfo rather than this model's own grpid
     * field; the favorite state is copied through isFavorite.
     */
    public Cafe toCafe() {
        Cafe cafe = new Cafe();
        CafeInfo cafeInfo = getCafeInfo();
        cafe.setGrpname(cafeInfo.getName());
        cafe.setIconImage(getIconImage());
        cafe.setGrpcode(cafeInfo.getGrpcode());
        cafe.setGrpid(cafeInfo.getGrpid());
        cafe.setFavorite(isFavorite());

        return cafe;
    }

    @Override
    public String toString() {
        return "CafeInfoModel{" +
                "grpid='" + grpid + '\'' +
                ", cafeInfo=" + cafeInfo +
                ", member=" + member +
                ", cafeDesc='" + cafeDesc + '\'' +
                ", founder='" + founder + '\'' +
                ", founderUserid='" + founderUserid + '\'' +
                ", totalMember=" + totalMember +
                ", pubDate='" + pubDate + '\'' +
                ", rank=" + rank +
                ", appMember=" + appMember +
                ", iconImage='" + iconImage + '\'' +
                ", homeImage='" + homeImage + '\'' +
                ", favoriteCnt=" + favoriteCnt +
                ", favoriteYn='" + favoriteYn + '\'' +
                ", cafeStat=" + cafeStat +
                ", cafeChat=" + cafeChat +
                ", parCateId='" + parCateId + '\'' +
                ", cateId='" + cateId + '\'' +
                ", promotionWebview=" + promotionWebview +
                '}';
    }

    /**
     * Chat flag defaulting to false, read by the outer isUseChat.
     */
    public static class CafeChat implements Serializable {
        private boolean useChat = false;

        @Override
        public String toString() {
            return "CafeChat{" +
                    "useChat=" + useChat +
                    '}';
        }
    }

    /**
     * Per-cafe counters; only grpid and homeVisitCnt have accessors here.
     */
    public static class CafeStat implements Serializable {
        private String grpid = "";
        private int newArticleCnt;
        private int newMemberCnt;
        private int homeVisitCnt;

        public String getGrpid() {
            return grpid;
        }

        public int getHomeVisitCnt() {
            return homeVisitCnt;
        }

        public void setGrpid(String grpid) {
            this.grpid = grpid;
        }
    }
}
