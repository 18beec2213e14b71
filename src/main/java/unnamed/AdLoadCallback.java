/*
 * Reports the outcome of an ad load for a request: either an exception or a loaded result.
 */
package unnamed;

public interface AdLoadCallback {
  void onError(com.naver.gfpsdk.internal.v resourceRequest, Exception exc);

  void onLoaded(com.naver.gfpsdk.internal.v resourceRequest, AdLoadResult adLoadResult);
}
