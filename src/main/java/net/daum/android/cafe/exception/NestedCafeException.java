/*
 * Wraps a failed API result as a DAOException that carries an ExceptionType holding the server's
 * code, description, node and result fields. Each constructor builds or takes that ExceptionType
 * and resolves an ExceptionCode from its code string through initExceptionCode. It then writes the
 * resolved name back into the ExceptionType, unless the code resolved to MCAFE_INTERNAL_ERROR. The
 * getters read from the held ExceptionType and substitute defaults for empty values, and
 * getExceptionLog joins three of them into one line.
 */
package net.daum.android.cafe.exception;

import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.model.BasicInfoRequestResult;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

import unnamed.CafeTextUtils;

/**
 * CafeException을 내포하는 Exception.
 */
public class NestedCafeException extends DAOException {
    private static final long serialVersionUID = 303304639466391069L;

    /**
     * Holds the server details. The constructors replace its code string with the resolved
     * ExceptionCode name, so later reads return that name rather than the raw code, except when
     * resolution gave MCAFE_INTERNAL_ERROR.
     */
    private final ExceptionType cafeException;

    public NestedCafeException(RequestResult requestResult) {
        super(ExceptionCode.API_RESULT_EXCEPTION.name(), requestResult.getExceptionDesc());

        this.cafeException = new ExceptionType(requestResult);
        // Must run before updateCafeExceptionCode, because parseCode needs the raw server code
        // that the update then overwrites.
        this.exceptionCode = initExceptionCode(cafeException);

        updateCafeExceptionCode(exceptionCode, requestResult.getExceptionCode());
    }

    public NestedCafeException(String exceptionCodeName, ExceptionType cafeException) {
        super(exceptionCodeName, cafeException.getExceptionDesc());

        this.cafeException = cafeException;
        this.exceptionCode = initExceptionCode(cafeException);

        updateCafeExceptionCode(exceptionCode, cafeException.getExceptionCode());
    }

    public NestedCafeException(BasicInfoRequestResult requestResult) {
        super(ExceptionCode.API_RESULT_EXCEPTION.name(), requestResult.getExceptionDesc());

        this.cafeException = new ExceptionType(requestResult);
        this.exceptionCode = initExceptionCode(cafeException);

        updateCafeExceptionCode(exceptionCode, requestResult.getExceptionCode());

        // These are set after initExceptionCode has run. The guest check and the details copied
        // onto the code therefore only see what the ExceptionType constructor had already filled
        // in.
        this.cafeException.setCafeInfo(requestResult.getCafeInfo());
        this.cafeException.setMember(requestResult.getMember());
        this.cafeException.setBoard(requestResult.getBoard());
    }

    private ExceptionCode initExceptionCode(ExceptionType cafeException) {
        ExceptionCode result = parseCode(cafeException.getExceptionCode());
        // Example: a code that parses to MCAFE_NOT_AUTHENTICATED with no member, or with a guest
        // member, becomes MCAFE_NOT_AUTHENTICATED_FOR_GUEST; a non-guest member keeps
        // MCAFE_NOT_AUTHENTICATED.
        if (isErrorLayoutForGuest(result, cafeException.getMember())) {
            result = ExceptionCode.MCAFE_NOT_AUTHENTICATED_FOR_GUEST;
        }

        // Copies the layout description and the board, member and cafe info onto the resolved code
        // object itself, not only onto the ExceptionType.
        result.setLayoutDesc(cafeException);
        result.setBoard(cafeException.getBoard());
        result.setMember(cafeException.getMember());
        result.setCafeInfo(cafeException.getCafeInfo());

        return result;
    }

    private boolean isErrorLayoutForGuest(ExceptionCode currentCode, Member member) {
        return currentCode.equals(ExceptionCode.MCAFE_NOT_AUTHENTICATED) && (member == null || member.isGuest());
    }

    @SuppressWarnings("unused")
    private void updateCafeExceptionCode(ExceptionCode currentCode, String exceptionCode) {
        // A code resolved to MCAFE_INTERNAL_ERROR leaves the stored string untouched, so the
        // server's original code text is kept.
        if (!ExceptionCode.MCAFE_INTERNAL_ERROR.equals(currentCode)) {
            cafeException.setExceptionCode(currentCode.name());
        }
    }

    public String getInternalExceptionCode() {
        String exceptionCode = cafeException.getExceptionCode();
        // An empty or missing code reads as DEFAULT, and further down an empty node reads as
        // UNKNOWN, so getExceptionLog never prints a blank field for these two.
        if (CafeTextUtils.isNotEmpty(exceptionCode)) {
            return exceptionCode;
        }
        return "DEFAULT";
    }

    public String getInternalExceptionDesc() {
        return CafeTextUtils.nullToEmpty(cafeException.getExceptionDesc());
    }

    public String getInternalOccurrentNode() {
        String occurrentNode = cafeException.getOccurrentNode();
        if (CafeTextUtils.isNotEmpty(occurrentNode)) {
            return occurrentNode;
        }
        return "UNKNOWN";
    }

    public String getInternalRedirectUrl() {
        return cafeException.getRedirectUrl();
    }

    public String getInternalResultCode() {
        return cafeException.getResultCode();
    }

    public String getInternalResultMessage() {
        return cafeException.getResultMessage();
    }

    public ExceptionType getNestException() {
        return cafeException;
    }

    public Member getMember() {
        return cafeException.getMember();
    }

    public Board getBoard() {
        return cafeException.getBoard();
    }

    public CafeInfo getCafeInfo() {
        return cafeException.getCafeInfo();
    }

    public String getExceptionLog() {
        String exceptionCode = getInternalExceptionCode();
        String uriPath = getInternalOccurrentNode();
        String exceptionDesc = getInternalExceptionDesc();

        // Example: code MCAFE_NOT_AUTHENTICATED with no node and a null description gives
        // ExceptionType=(MCAFE_NOT_AUTHENTICATED|UNKNOWN|).
        return "ExceptionType=(" + exceptionCode + "|" + uriPath + "|" + exceptionDesc + ")";
    }
}
