/*
 * Response model for one submitted application. It holds the form object, the answers, the writer,
 * the status, the reply, whether applications are still accepted and an update timestamp. With no
 * setters or constructor, its fields can only be filled reflectively, such as by JSON
 * deserialization.
 */
package net.daum.android.cafe.model.apply;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyAnswer;

public class ApplyDetailResult extends RequestResult {

    private ApplyObject apply;
    private ArrayList<ApplyAnswer> answers;
    private ApplyWriter writer;
    private String status;
    private ApplyReply reply;
    private boolean progressing;
    private long updatedWhen;

    public ArrayList<ApplyAnswer> getAnswers() {
        return answers;
    }

    public ApplyObject getApply() {
        return apply;
    }

    public ApplyReply getReply() {
        return reply;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdatedWhen() {
        return updatedWhen;
    }

    public ApplyWriter getWriter() {
        return writer;
    }

    public boolean isProgressing() {
        return progressing;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The base class text comes first, then this class's fields. Status and reply are left out
        // of the text.
        builder.append(super.toString());
        builder.append("ApplyDetailResult{");
        builder.append("apply=").append(apply).append(',');
        builder.append("answers=").append(answers).append(',');
        builder.append("writer=").append(writer).append(',');
        builder.append("progressing=").append(progressing).append(',');
        builder.append("updatedWhen=").append(updatedWhen);
        builder.append('}');
        return builder.toString();
    }

}
