/*
 * OkHttp interceptor that, when a Prepare hook is present and its condition holds, notifies the
 * hook before sending the request and afterwards reports whether the response succeeded. It also
 * stores a LoadState that callers set and compare, which intercept does not read.
 */
package net.daum.android.cafe.activity.popular.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BlockInterceptor implements Interceptor {
    private Prepare prepare;
    private LoadState loadState = LoadState.IDLE;

    public void setLoadingState(LoadState state) {
        loadState = state;
    }

    public boolean compareReloadState(LoadState state) {
        return loadState == state;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request = chain.request();

        if (prepare != null && prepare.condition()) {
            prepare.onCall();
            response = chain.proceed(request);
            // This line is not reached if proceed throws IOException, so onCall is then left
            // without a matching onResponse.
            prepare.onResponse(response.isSuccessful());
        } else {
            response = chain.proceed(request);
        }

        return response;
    }

    public interface Prepare {
        boolean condition();
        void onCall();
        void onResponse(boolean isSuccessful);
    }
}
