/*
 * A DAO exception that keeps the request URL and message and always reports MCAFE_NOT_AUTHORIZED
 * as its exception code.
 */
package net.daum.android.cafe.exception;

import net.daum.android.cafe.dao.base.DAOException;

public class NotAuthrizedException extends DAOException {

    private static final long serialVersionUID = 3157532895388777916L;
    /**
     * Set once per instance and never reassigned, so getExceptionCode cannot vary.
     */
    private ExceptionCode exceptionCode = ExceptionCode.MCAFE_NOT_AUTHORIZED;

    public NotAuthrizedException(String requestURL, String message) {
        super(requestURL, message);
    }

    @Override
    public ExceptionCode getExceptionCode() {
        return exceptionCode;
    }

}
