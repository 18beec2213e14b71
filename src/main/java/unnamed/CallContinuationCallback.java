/*
 * Turns the outcome of an asynchronous call into a resumed continuation. A thrown failure resumes
 * it with that failure. A successful response resumes it with the response body, and an
 * unsuccessful one resumes it with an HttpException that wraps the response.
 */
package unnamed;

import retrofit2.Response;

import kotlin.Result;

import retrofit2.HttpException;
import kotlin.ResultKt;

public final class CallContinuationCallback implements ApiCallback {
    public final AdLoader2 continuation;

    public CallContinuationCallback(AdLoader2 adLoader2) {
        this.continuation = adLoader2;
    }

    @Override // unnamed.ApiCallback
    public void onFailure(Call<Object> call, Throwable throwable) {
        call.getClass();
        throwable.getClass();
        Result.a companion = Result.Companion;
        this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override // unnamed.ApiCallback
    public void onResponse(Call<Object> call, Response<Object> response) {
        call.getClass();
        response.getClass();
        // isSuccessful means a status code from 200 to 299, so a 404, for example, takes the else
        // branch and becomes an HttpException failure.
        if (response.isSuccessful()) {
            this.continuation.resumeWith(Result.constructor_impl(response.body()));
        } else {
            this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new HttpException(response))));
        }
    }
}
