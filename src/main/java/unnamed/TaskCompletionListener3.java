/*
 * Joins the success, cancellation and failure callbacks into one listener for task outcomes.
 */
package unnamed;

public interface TaskCompletionListener3 extends SuccessCallback2, CanceledListener, FailureListener {
   @Override
   void onCanceled();

   @Override
   void onFailure(Exception exception);

   @Override
   void onSuccess(Object result);
}
