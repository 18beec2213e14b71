/*
 * Unchecked exception for data-access failures that carries the request URL and, from the
 * cause-taking constructors, an ExceptionCode. A cause that is an IOException maps to
 * MCAFE_INTERNAL_NETWORK_ERROR. Otherwise the exception message is looked up as an ExceptionCode
 * constant name, with MCAFE_INTERNAL_ERROR when no constant matches.
 */
package net.daum.android.cafe.dao.base;

import java.io.IOException;

import net.daum.android.cafe.exception.ExceptionCode;

public class DAOException extends RuntimeException {
   private static final long serialVersionUID = -3827215218732429676L;
   private String requestURL;
   protected ExceptionCode exceptionCode;

   public DAOException(String requestURL, Throwable t) {
      super(t.getMessage(), t);
      this.requestURL = requestURL;
      this.exceptionCode = this.parseExceptionCode();
   }

   /**
    * Leaves exceptionCode null, so getExceptionCode returns null for exceptions built this way.
    */
   public DAOException(String requestURL, String msg) {
      super(msg);
      this.requestURL = requestURL;
   }

   public DAOException(String requestURL, String method, Throwable t) {
      super("method: " + method + ", message: " + t.getMessage(), t);
      this.requestURL = requestURL;
      this.exceptionCode = this.parseExceptionCode();
   }

   private ExceptionCode parseExceptionCode() {
      return this.getCause() instanceof IOException ? ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR : this.parseCode(this.getMessage());
   }

   public ExceptionCode getExceptionCode() {
      return this.exceptionCode;
   }

   public String getSendRequestURL() {
      return this.requestURL;
   }

   public ExceptionCode parseCode(String message) {
      try {
         return ExceptionCode.valueOf(message);
      } catch (Exception e) {
         return ExceptionCode.MCAFE_INTERNAL_ERROR;
      }
   }
}
