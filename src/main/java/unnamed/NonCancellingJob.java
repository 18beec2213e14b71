/*
 * ExceptionHandlingJob that returns false from childCancelled for every cause.
 */
package unnamed;

public final class NonCancellingJob extends ExceptionHandlingJob {
   public NonCancellingJob(JobHandle parent) {
      super(parent);
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }
}
