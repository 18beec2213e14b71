/*
 * Builds a new OkHttpClient on every create() call, with the interceptor from
 * UserAgent.newInstance() as its one added interceptor and otherwise OkHttp's default settings.
 */
package net.daum.android.cafe.external.retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp client factory
 */
public class OlderCafeClientFactory {

    public OkHttpClient create() {
        return new OkHttpClient.Builder()
                .addInterceptor(UserAgent.newInstance())
                .build();
    }

    private HttpLoggingInterceptor genLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return loggingInterceptor;
    }
}
