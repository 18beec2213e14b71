/*
 * Serializable pair of a grpid string and an int rank, each with a getter only.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class FandomRanking implements Serializable {
    private String grpid;
    private int rank;

    public String getGrpid() {
        return grpid;
    }

    public int getRank() {
        return rank;
    }
}
