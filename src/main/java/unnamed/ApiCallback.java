package unnamed;

/**
 * Exactly one of the two methods is expected per call.
 */
public interface ApiCallback {
	void onResponse(Call<Object> call, Response2<Object> response);
	void onFailure(Call<Object> call, Throwable t);
}
