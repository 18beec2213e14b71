/*
 * Holds one ListenerEvent and delivers it to each object passed to accept, after casting that
 * object to ListenerEventHandler.
 */
package unnamed;

public final class CallbackAdapter
implements Callback7 {
 public final ListenerEvent target;

 public CallbackAdapter(ListenerEvent event) {
  this.target = event;
 }

 @Override
 public final void accept(Object object) {
  ((ListenerEventHandler)object).onListenerEvent(this.target);
 }
}
