/*
 * Coroutine whose block becomes a continuation at construction but does not run until onStart.
 * onStart then starts it in a cancellable way, with this object as both the receiver and the
 * completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class StartableCoroutine extends CoroutineBase {
   public final Continuation continuation;

   public StartableCoroutine(CoroutineContext context, Function22 block) {
      super(context, false);
      // Unintercepted creation leaves dispatching to startCoroutineCancellable, which intercepts
      // the continuation when onStart runs.
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public final void onStart() {
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}
