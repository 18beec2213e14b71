/*
 * Bridges an ad-load failure callback into a suspended continuation: when loading fails, the
 * continuation is resumed with a failure result that wraps the error's message in a new Exception.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class AdLoadContinuation
  extends AdLoadListener
{
  public final ResumableContinuation continuation;
  
  public AdLoadContinuation(ResumableContinuation continuation)
  {
    this.continuation = continuation;
  }
  
  @Override
  public void onAdFailedToLoad(AdLoadError error)
  {
    // This acts as a null check, so a null error throws NullPointerException before the
    // continuation is touched.
    error.getClass();
    Result.Companion companion = Result.Companion;
    // Only the message text is kept, because the new Exception is built without the original error
    // as its cause.
    continuation.resumeWith(Result.constructor_impl(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new Exception(error.getMessage()))))));
  }
}
