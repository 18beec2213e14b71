/*
 * Holds one list for the ranking screen. The list starts empty, not null, and setRankingList
 * replaces it with the given list object itself.
 */
package net.daum.android.cafe.model.ranking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cafes of one ranking list, in rank order.
 */
public class RankingData implements Serializable {

    private List<RankingCafe> rankingList = new ArrayList<RankingCafe>();

    public List<RankingCafe> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankingCafe> rankingList) {
        this.rankingList = rankingList;
    }
}
