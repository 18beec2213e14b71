/*
 * Holds one cafe's ranking figures for the day: its rank, score and diffRank, each an int.
 */
package net.daum.android.cafe.external.retrofit;

public class FanCafeStat {

    int diffRank;
    int rank;
    int score;

    public int getDiffRank() {
        return diffRank;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }
}
