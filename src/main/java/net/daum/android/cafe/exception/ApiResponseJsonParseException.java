/*
 * Signals that an API response body could not be parsed as JSON, tagging itself with
 * API_RESULT_JSON_PARSE_EXCEPTION and keeping that body for getResponseBody.
 */
package net.daum.android.cafe.exception;

public class ApiResponseJsonParseException extends NestedCafeException {

    private String responseBody;

    public ApiResponseJsonParseException(String message, String responseBody) {
        super(message, new ExceptionType(ExceptionCode.API_RESULT_JSON_PARSE_EXCEPTION.name()));
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }

}
