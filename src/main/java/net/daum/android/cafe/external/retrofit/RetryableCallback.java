/*
 * Applies the same status and RequestResult checks as RetrofitCallback, delivering one onSuccess
 * or onFailure(Exception) per result. It also remembers the last call so that a subclass can
 * resend it. retry() enqueues a clone of that call with this same callback, so the retried result
 * comes back here. The retry counter is shared by every call this object handles.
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
 * Retrofit callback that can retry the last call a limited number of times.
 *
 */
public abstract class RetryableCallback<T> implements Callback<T> {

    private final int HTTP_OK = 200;
    private final int SERVER_ERROR_RANGE_START = 500;
    private final int SERVER_ERROR_RANGE_END = 600;

    private final int TOTAL_RETRIES = 3;
    /**
     * Null until the first response or failure arrives; while it is null, retry() does nothing.
     */
    private Call<T> lastCall = null;
    private int retryCount = 0;

    protected boolean retry() {
        boolean result = false;
        // retryCount is never reset, so one callback object allows at most three retries in total:
        // the fourth retry() returns false.
        if (lastCall != null && TOTAL_RETRIES > retryCount) {
            retryCount++;
            // A Call can be executed only once, hence the clone. Passing this keeps lastCall and
            // retryCount shared with the new attempt.
            lastCall.clone().enqueue(this); // clone()은 현재 상태와 동일한 복사본을 생성.
            result = true;
        }
        return result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Recorded before dispatch so that a retry() made from onSuccess or onFailure resends this
        // call.
        lastCall = call;
        if (!checkHttpError(call.request(), response.code())) {
            T body = response.body();
            if (body instanceof RequestResult && ((RequestResult) body).hasExceptionCode()) {
                createNestedCafeException((RequestResult) body);
            } else {
                onSuccess(body);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // Same as in onResponse: a retry() made from onFailure resends the call that just failed.
        lastCall= call;
        onFailure(new DAOException("", e));
    }

    /**
     * <PRE>
     * HTTP status code를 검사한다.
     * - status code가 정상적인 경우 false를 반환한다.
     * - status code가 비정상적인 경우 예외 처리를 하고 true를 반환한다.
     */
    private boolean checkHttpError(Request request, int code) {

        if (HTTP_OK == code) {
            return false;
        }

        String requestURL = request.url().toString();
        String requestMethod = request.method();

        // Server 오류에 대해 Magpie Log를 전송한다.
        if (isServerError(code)) {
            ExceptionLogger.sendError("ANDROID_STATUS_" + code, "ANDROID_CAFE", requestURL, "");
        }
        // Non-200 statuses reach onFailure here, where a subclass can call retry().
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
        return (code >= SERVER_ERROR_RANGE_START) && (code < SERVER_ERROR_RANGE_END);
    }

    /**
     * Error codes carried inside a 200 body are logged and then reported through onFailure like
     * any other failure, so they can also be retried.
     */
    private void createNestedCafeException(RequestResult requestResult) {
        NestedCafeException exception = new NestedCafeException(requestResult);
        ExceptionLogger.sendError(exception);
        onFailure(exception);
    }

    public static ErrorLayoutType getErrorLayoutType(Exception e) {
        return ExceptionCode.getExceptionCode(e).getErrorLayoutType();
    }


    public abstract void onSuccess(T result);

    public abstract void onFailure(Exception e);

}
