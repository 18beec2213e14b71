/*
 * Lazily builds one shared Retrofit client for the item API over HTTPS. The client is kept in a
 * static field and reused by later calls.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitHolder {
    public static final RetrofitHolder INSTANCE = new RetrofitHolder();
    public static Retrofit retrofit;

    public final Retrofit getInstance() {
        Retrofit client = retrofit;
        if (client == null) {
            // Lenient Gson accepts JSON that strict parsing rejects, and every request passes
            // through ItemApiInterceptor.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://" + ApiHosts.ITEM_API_AUTHORITY)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(new OkHttpClient.Builder().addInterceptor(new ItemApiInterceptor()).build())
                    .build();
        }
        Retrofit retrofit2 = retrofit;
        return retrofit2;
    }
}
