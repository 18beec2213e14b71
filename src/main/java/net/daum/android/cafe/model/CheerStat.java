/*
 * A read-only score and rank pair with no setters; both default to 0 when no value is filled in.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class CheerStat implements Serializable {

    private int score;
    private int rank;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }
}
