/*
 * Outcome of turning interest on or off for one article, identified by grpcode, fldid and dataid,
 * with turn holding "ON" or "OFF". The four-argument constructor builds a successful result
 * locally with result code 200. getDisplayToastMessage turns the outcome into a message for the
 * user.
 */
package net.daum.android.cafe.model.interest;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.model.RequestResult;


public class InterestArticleResult extends RequestResult {
    public static final String ON = "ON";
    public static final String OFF = "OFF";

    private String grpcode = "";
    private String fldid = "";
    private String dataid = "";
    /**
     * Defaults to OFF, so isOff is true until turn is set otherwise. A turn value other than ON or
     * OFF makes both isOn and isOff false.
     */
    private String turn = OFF;

    public InterestArticleResult() {
    }

    public InterestArticleResult(String grpcode, String fldid, String dataid, boolean isOn) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        turn = isOn? ON : OFF;
        setResultCode(200);
    }

    public String getDataid() {
        return dataid;
    }

    /**
     * Checks in order: the on or off success text when the result is OK, the server's message for
     * a defined error code, and otherwise a generic failure text.
     */
    public String getDisplayToastMessage(Context context) {
        if (isResultOk()) {
            if (isOn()) {
                return context.getString(R.string.InterestArticleSettingFragment_success_on_interest_article);
            }
            return context.getString(R.string.InterestArticleSettingFragment_success_off_interest_article);
        }

        if (isDefinedErrorCode()) {
            return getResultMessage();
        }

        return context.getString(R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getTurn() {
        return turn;
    }

    public boolean isOff() {
        return OFF.equals(turn);
    }

    public boolean isOn() {
        return ON.equals(turn);
    }

    public void setArticleInfo(String grpcode, String fldid, String dataid) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
    }

}
