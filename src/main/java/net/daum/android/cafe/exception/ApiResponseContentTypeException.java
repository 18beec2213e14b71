/*
 * Signals that an API response had an unexpected content type, tagging itself with
 * API_RESULT_CONTENT_TYPE_EXCEPTION and keeping the raw response body for callers to read back.
 */
package net.daum.android.cafe.exception;

public class ApiResponseContentTypeException extends NestedCafeException {

    private final String responseBody;

    public ApiResponseContentTypeException(String message, String responseBody) {
        super(message, new ExceptionType(ExceptionCode.API_RESULT_CONTENT_TYPE_EXCEPTION.name()));
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }

}
