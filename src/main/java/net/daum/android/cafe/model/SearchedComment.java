/*
 * Serializable, read-only pair of a comment's numeric data id and its depth kept as a string; no
 * method here sets them.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class SearchedComment implements Serializable {
    private int cmtdataid;
    private String cmtdepth;

    public int getCmtdataid() {
        return cmtdataid;
    }

    public String getCmtdepth() {
        return cmtdepth;
    }
}
