/*
 * One submitted application: group and folder codes, the member, a registration date string and
 * the answered questions. It is Serializable and has setters for every field.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import java.io.Serializable;
import java.util.ArrayList;

import net.daum.android.cafe.model.apply.ApplyMember;
import net.daum.android.cafe.model.apply.ApplyQuestion;

@SuppressWarnings("unused")
public class ApplyResult implements Serializable {
    private String grpCode;
    private String fldId;
    private ApplyMember member;
    private String regDate;
    /**
     * Serializing this object also serializes the member and each question, so those types must be
     * Serializable too or writing it fails.
     */
    private ArrayList<ApplyQuestion> questions;

    public String getGrpCode() {
        return grpCode;
    }

    public void setGrpCode(String grpCode) {
        this.grpCode = grpCode;
    }

    public String getFldId() {
        return fldId;
    }

    public void setFldId(String fldId) {
        this.fldId = fldId;
    }

    public ApplyMember getMember() {
        return member;
    }

    public void setMember(ApplyMember member) {
        this.member = member;
    }

    public ArrayList<ApplyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<ApplyQuestion> questions) {
        this.questions = questions;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
}
