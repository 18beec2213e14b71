/*
 * Forwards a finished Play services Task into a ResultFuture2. Cancellation cancels it without
 * interrupting, success sets the task's result, and failure sets the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener2 implements TaskListener {

   public final ResultFuture2 completer;


   public TaskCompletionListener2(ResultFuture2 completer) {
      this.completer = completer;
   }

   @Override
   public final void onComplete(Task task) {
      if(task.isCanceled()) {
         this.completer.cancel(false);
      } else if(task.isSuccessful()) {
         this.completer.set(task.getResult());
      } else {
         Exception ex = task.getException();
         if(ex != null) {
            this.completer.setException(ex);
         } else {
            // A failed task that reports no exception leaves the completer unset, and the state is
            // only logged.
            ErrorLogger2.logUnexpected();
         }
      }
   }
}
