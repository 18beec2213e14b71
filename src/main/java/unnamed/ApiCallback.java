/*
 * Retrofit callbacks, one for a received response and one for a failed call.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.Call;

public interface ApiCallback {
	void onResponse(Call<Object> call, Response<Object> response);
	void onFailure(Call<Object> call, Throwable t);
}
