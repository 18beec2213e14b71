package net.daum.android.cafe.model.ranking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One banner of the home's ranking banner: a ranking (opening the ranking screen with its
 * sub-tabs), a web banner leaving the app for bannerUrl, or a scheme whose display holds the app
 * scheme to open. The name may hold a "{HOUR}" placeholder.
 */
public class RankingBannerItem implements Serializable {

    private String name;
    private String type;
    private String display;
    private String bannerUrl;
    private String imageUrlSmall;
    private String imageUrlLarge;
    private List<RankingTab> subTab = new ArrayList<RankingTab>();

    public boolean isScheme() {
        return "scheme".equalsIgnoreCase(type);
    }

    public boolean isBanner() {
        return "banner".equalsIgnoreCase(type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public String getImageUrlLarge() {
        return imageUrlLarge;
    }

    public void setImageUrlLarge(String imageUrlLarge) {
        this.imageUrlLarge = imageUrlLarge;
    }

    public List<RankingTab> getSubTab() {
        return subTab;
    }

    public void setSubTab(List<RankingTab> subTab) {
        this.subTab = subTab;
    }
}
