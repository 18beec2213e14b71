/*
 * Turns a service's result callbacks into calls on a result listener. Errors pass their message to
 * onFailure. Results pack the request id, response bundle and id token into a success result for
 * onSuccess.
 */
package unnamed;

import android.os.Bundle;

public final class ResultStub extends ResultStubBase {
  public final ResultListener2 callback;

  public ResultStub(ResultStubOwner resultStubOwner, ResultListener2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onError(String errorMessage) {
    callback.onFailure(errorMessage);
  }

  @Override
  public final void onResult(String requestId, String idToken, Bundle serviceResponse) {
    // The constructor takes the bundle before the token, which is not the callback's parameter
    // order.
    ResponseData responseData = new ResponseData(requestId, serviceResponse,idToken);
    SuccessResult2 result = new SuccessResult2(responseData);

    callback.onSuccess(result);
  }



}
