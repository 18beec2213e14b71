/*
 * Declares callbacks to accept a value with outer state, to report cancelled, done and error
 * status, and to enter and leave with a missed count.
 */
package unnamed;

public interface CompletionSink {
   void accept(Observer newState, Object outerState);

   boolean cancelled();

   boolean done();

   boolean enter();

   Throwable error();

   int leave(int missed);
}
