/*
 * Serializable record of one submitted application: group code, board id, registration date, the
 * member and the answered questions. Setters store references as given, so the questions list is
 * shared with the caller. The fields are named grpCode and fldId, unlike grpcode and fldid in
 * AppHomeItem, which matters for name-based JSON mapping.
 */
package net.daum.android.cafe.model.apply;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyResult implements Serializable {

    private String grpCode;
    private String fldId;
    private String regDate;
    private ApplyMember member;
    private ArrayList<ApplyQuestion> questions;

    public String getFldId() {
        return fldId;
    }

    public String getGrpCode() {
        return grpCode;
    }

    public ApplyMember getMember() {
        return member;
    }

    public ArrayList<ApplyQuestion> getQuestions() {
        return questions;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setFldId(String fldId) {
        this.fldId = fldId;
    }

    public void setGrpCode(String grpCode) {
        this.grpCode = grpCode;
    }

    public void setMember(ApplyMember member) {
        this.member = member;
    }

    public void setQuestions(ArrayList<ApplyQuestion> questions) {
        this.questions = questions;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

}
