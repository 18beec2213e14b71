/*
 * Registers each callback by wrapping it in a RemoteCallbackWrapper and passing the wrapper to the
 * given sink; this class keeps no callbacks of its own.
 */
package unnamed;

public final class DelegatingPublisher extends CallbackRegistrar {
   public final CallbackSink delegate;

   public DelegatingPublisher(CallbackSink delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void registerCallback(RemoteCallback callback) {
      RemoteCallbackWrapper wrapper = new RemoteCallbackWrapper(callback);
      this.delegate.accept(wrapper);
   }
}
