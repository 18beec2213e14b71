/*
 * Adapts a Retrofit call into another object and reports its response type.
 */
package unnamed;

import java.lang.reflect.Type;
import retrofit2.Call;

public interface CallAdapter {
    Object adapt(Call<Object> call);

    Type responseType();
}
