/*
 * Turns each Retrofit result into exactly one call to onSuccess or onFailure(Exception). A
 * response succeeds only when its status is 200 and its body is not a RequestResult carrying an
 * exception code. Other statuses become a DAOException, which is logged first when the status is
 * in the 5xx range. A flagged RequestResult becomes a NestedCafeException that is logged and then
 * reported. Transport failures arrive as a DAOException with an empty URL.
 */
package net.daum.android.cafe.external.retrofit;

import java.io.IOException;

import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionLogger;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 2.0 callback
 * check response for errors (including RequestResult exception codes), and handle failure
 *
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    private final int HTTP_OK = 200;
    private final int SERVER_ERROR_RANGE_START = 500;
    private final int SERVER_ERROR_RANGE_END = 600;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // When checkHttpError returns true it has already called onFailure, so only a 200 response
        // reaches the body check.
        if (!checkHttpError(call.request(), response.code())) {
            T body = response.body();
            // A null body fails instanceof and is passed to onSuccess as null.
            if (body instanceof RequestResult && ((RequestResult) body).hasExceptionCode()) {
                createNestedCafeException((RequestResult) body);
            } else {
                onSuccess(body);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // Network and conversion errors carry no request URL, so an empty string is passed.
        onFailure(new DAOException("", e));
    }

    /**
     * <PRE>
     * HTTP status code를 검사한다.
     * - status code가 정상적인 경우 false를 반환한다.
     * - status code가 비정상적인 경우 예외 처리를 하고 true를 반환한다.
     */
    private boolean checkHttpError(Request request, int code) {

        // Only exactly 200 counts as success; 201, 204 and every other code go to onFailure.
        if (HTTP_OK == code) {
            return false;
        }

        String requestURL = request.url().toString();
        String requestMethod = request.method();

        // Server 오류에 대해 Magpie Log를 전송한다.
        if (isServerError(code)) {
            ExceptionLogger.sendError("ANDROID_STATUS_" + code, "ANDROID_CAFE", requestURL, "");
        }
        // For example, a 404 sends no log and fails with the URL, the method and an IOException
        // reading "statusCode:404".
        onFailure(new DAOException(requestURL, requestMethod, new IOException("statusCode:" + code)));

        return true;
    }

    /**
     * <PRE>
     * Server Error(500 ~ 599) 범위 체크
     *
     * @param code http Code
     * @return 500 ~ 599 범위 여부
     */
    private boolean isServerError(int code) {
        // The range is half-open, so 500 and 599 match but 600 does not.
        return (code >= SERVER_ERROR_RANGE_START) && (code < SERVER_ERROR_RANGE_END);
    }

    private void createNestedCafeException(RequestResult requestResult) {
        NestedCafeException exception = new NestedCafeException(requestResult);
        ExceptionLogger.sendError(exception);
        onFailure(exception);
    }

    /**
     * Maps any exception to an error layout through its ExceptionCode, typically from inside
     * onFailure.
     */
    public static ErrorLayoutType getErrorLayoutType(Exception e) {
        return ExceptionCode.getExceptionCode(e).getErrorLayoutType();
    }


    public abstract void onSuccess(T result);

    public abstract void onFailure(Exception e);

}
