/*
 * Holds the detail of one application from a request: status, the apply settings, the answers, the
 * writer, an optional reply, a progressing flag and an updatedWhen time value. It has only getters
 * and no setters or constructor logic, so its fields keep whatever values they were given when it
 * was built.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class ApplyDetailResult extends RequestResult {
    private String status;
    private ApplyObject apply;
    private ArrayList<ApplyAnswer> answers;
    private ApplyWriter writer;
    private ApplyReply reply;
    private boolean progressing;
    private long updatedWhen;

    @Override
    public String toString() {
        // Starts with the RequestResult text. status and reply are not printed.
        return super.toString() + "ApplyDetailResult{" +
                "apply=" + apply +
                ",answers=" + answers +
                ",writer=" + writer +
                ",progressing=" + progressing +
                ",updatedWhen=" + updatedWhen +
                "}";
    }

    public String getStatus() {
        return status;
    }

    public ApplyObject getApply() {
        return apply;
    }

    public ArrayList<ApplyAnswer> getAnswers() {
        return answers;
    }

    public ApplyWriter getWriter() {
        return writer;
    }

    public boolean isProgressing() {
        return progressing;
    }

    public long getUpdatedWhen() {
        return updatedWhen;
    }

    public ApplyReply getReply() {
        return reply;
    }
}
