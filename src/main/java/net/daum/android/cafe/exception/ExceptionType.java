/*
 * Carries the details of a failed request: the code string, node, description, result code and
 * message, a redirect URL, notice start and end times, and the cafe, board and member involved. It
 * is filled from a RequestResult, which also parses the notice times out of the description, or
 * from a BasicInfoRequestResult, which copies the redirect URL and the context objects instead.
 * Setters let callers attach context later, and ExceptionCode.setLayoutDesc reads the object to
 * build error text.
 */
package net.daum.android.cafe.exception;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.model.BasicInfoRequestResult;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

/**
 * Any non-null Board, CafeInfo or Member held here must itself be serializable for Java
 * serialization of this object to succeed.
 */
public class ExceptionType implements Serializable {

    private String exceptionCode;
    private String occurrentNode;
    private String exceptionDesc;
    private String resultCode;
    private String resultMessage;
    private String redirectUrl;
    private String startTime;
    private String endTime;
    private String type;
    private Board board;
    private CafeInfo cafeInfo;
    private Member member;

    public ExceptionType() {
    }

    public ExceptionType(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    /**
     * The result code is stored in string form, which setLayoutDesc compares with "402".
     */
    public ExceptionType(RequestResult result) {
        this.exceptionCode = result.getExceptionCode();
        this.occurrentNode = result.getOccurrentNode();
        this.exceptionDesc = result.getExceptionDesc();
        this.resultCode = String.valueOf(result.getResultCode());
        this.resultMessage = result.getResultMessage();

        setStartEndTime(result);
    }

    private void setStartEndTime(RequestResult result) {
        // The groups are greedy: for "beginDttm=S&endDttm=E" the start is "S" and the end is "E",
        // but all text after endDttm= on that line lands in endTime, so "E&k=v" becomes the whole
        // end time. With no match, both times stay null.
        Pattern pattern = Pattern.compile("beginDttm=(.*)&endDttm=(.*)");
        // A RequestResult without a description leaves startTime and endTime null.
        if (result.getExceptionDesc() == null) {
            return;
        }
        Matcher m = pattern.matcher(result.getExceptionDesc());

        if (m.find()) {
            this.startTime = m.group(1);
            this.endTime   = m.group(2);
        }
    }

    /**
     * Unlike the RequestResult constructor, this copies the redirect URL and the cafe, board and
     * member, but never sets startTime or endTime.
     */
    public ExceptionType(BasicInfoRequestResult result) {
        this.exceptionCode  = result.getExceptionCode();
        this.occurrentNode  = result.getOccurrentNode();
        this.exceptionDesc  = result.getExceptionDesc();
        this.resultCode     = String.valueOf(result.getResultCode());
        this.resultMessage  = result.getResultMessage();
        this.redirectUrl    = result.getRedirectUrl();
        this.cafeInfo       = result.getCafeInfo();
        this.member         = result.getMember();
        this.board          = result.getBoard();
    }

    public Board getBoard() {
        return board;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public Member getMember() {
        return member;
    }

    public String getOccurrentNode() {
        return occurrentNode;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Defaults to "400" when unset, as after the no-argument or code-only constructors.
     */
    public String getResultCode() {
        return resultCode != null ? resultCode : "400";
    }

    /**
     * Never returns null, so callers can append the message directly.
     */
    public String getResultMessage() {
        return resultMessage != null ? resultMessage : "";
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces all three context objects together, nulls included.
     */
    public void setAdditionalExceptionInfo(CafeInfo cafeInfo, Board board, Member member){
        this.cafeInfo = cafeInfo;
        this.board    = board;
        this.member   = member;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

}
