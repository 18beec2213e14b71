/*
 * One page of application list results: the apply settings, the history entries, a count, and more
 * and finish flags. The values are read only through getters.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class ApplyListResult extends RequestResult {
    private ApplyObject apply;
    /**
     * The more and finish flags are stored separately and only returned as they are; no code here
     * links them to each other or to count.
     */
    private boolean more;
    private boolean finish;
    private int count;
    private ArrayList<ApplyHistory> histories;

    @Override
    public String toString() {
        return super.toString() + "ApplyListResult{" +
                "apply=" + apply +
                ",histories=" + histories +
                ",more=" + more +
                ",finish=" + finish +
                ",count=" + count +
                "}";
    }

    public ApplyObject getApply() {
        return apply;
    }

    public ArrayList<ApplyHistory> getHistories() {
        return histories;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isMore() {
        return more;
    }

    public int getCount() {
        return count;
    }
}
