/*
 * Holds the reply to a cheer-up request: the points just added, plus the cafe's resulting rank and
 * total score.
 */
package net.daum.android.cafe.external.retrofit;

import net.daum.android.cafe.model.RequestResult;

public class CheerupRequestResult extends RequestResult {

    int addScore;
    int rank;
    int totalScore;

    public int getAddScore() {
        return addScore;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
