/*
 * Response model for one page of application histories. It also carries the form object they
 * belong to, a count, and the paging flags more and finish. toString lists every field after the
 * base class text.
 */
package net.daum.android.cafe.model.apply;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class ApplyListResult extends RequestResult {

    private ArrayList<ApplyHistory> histories;
    private ApplyObject apply;
    private boolean more;
    private boolean finish;
    private int count;

    public ApplyObject getApply() {
        return apply;
    }

    public int getCount() {
        return count;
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("ApplyListResult{");
        builder.append("apply=").append(apply).append(',');
        builder.append("histories=").append(histories).append(',');
        builder.append("more=").append(more).append(',');
        builder.append("finish=").append(finish).append(',');
        builder.append("count=").append(count);
        builder.append('}');
        return builder.toString();
    }

}
