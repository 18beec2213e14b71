/*
 * Carries the response to a cheer-up request on top of RequestResult: the score added, the new
 * total, two rank values and a Pocket, all read through getters, with no setters declared.
 */
package net.daum.android.cafe.activity.cafe.home.view.fancafe.api;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.fancafe.Pocket;

public class CheerupRequestResult extends RequestResult {

    int addScore;
    int totalScore;
    int fandomRank;
    int rank;
    Pocket pocket;

    public int getAddScore() {
        return addScore;
    }

    public int getFandomRank() {
        return fandomRank;
    }

    public Pocket getPocket() {
        return pocket;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
