/*
 * Merges web banners and ranking banners into one combined list that callers read by position.
 * Call createTotalBanner before getSize or getBanner, because those two read only the combined
 * list, which starts empty. When web banners exist, they come first and display starts at index 0.
 */
package net.daum.android.cafe.model.ranking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.daum.android.cafe.model.RequestResult;

public class RankingBanner extends RequestResult implements Serializable {

    private List<RankingBannerItem> rankingBanner = new ArrayList<RankingBannerItem>();
    private List<RankingBannerItem> webBanner     = new ArrayList<RankingBannerItem>();
    private List<RankingBannerItem> totalBanner   = new ArrayList<RankingBannerItem>();

    public RankingBanner() {

    }

    public List<RankingBannerItem> getRankingBanner() {
        return rankingBanner;
    }

    public void setRankingBanner(List<RankingBannerItem> rankingBanner) {
        this.rankingBanner = rankingBanner;
    }

    public List<RankingBannerItem> getWebBanner() {
        return webBanner;
    }

    public void setWebBanner(List<RankingBannerItem> webBanner) {
        this.webBanner = webBanner;
    }

    public int getSize() {
        return totalBanner.size();
    }

    /**
     * Shuffles first, then appends. Example: 2 web and 3 ranking banners give web0, web1, then the
     * 3 ranking banners in shuffled order, so getSize returns 5.
     */
    public void createTotalBanner() {
        shuffle();
        if (webBanner != null) {
            totalBanner.addAll(webBanner);
        }

        if (rankingBanner != null) {
            totalBanner.addAll(rankingBanner);
        }
    }

    private int getRankingBannerSize() {
        return rankingBanner != null ? rankingBanner.size() : 0;
    }

    public int getWebBannerSize() {
        return webBanner != null ? webBanner.size() : 0;
    }

    public boolean hasWebBanner() {
        return getWebBannerSize() > 0;
    }

    /**
     * With no web banners, the start is random in [0, ranking count), for example 0 to 3 for 4
     * ranking banners. This matches the combined list, which then holds only ranking banners.
     */
    public int getFirstIndex() {
        return (hasWebBanner()) ? 0 : new Random().nextInt(getRankingBannerSize());
    }

    private void shuffle() {
        if (hasWebBanner()) {
            Collections.shuffle(getRankingBanner());
        }
    }

    public RankingBannerItem getBanner(int index) {
        return totalBanner.get(index);
    }
}
