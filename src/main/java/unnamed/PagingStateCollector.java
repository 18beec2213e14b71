/*
 * Flow collector that turns each emitted async result into a state update on the store of a
 * CafeStateStoreFlow. The update is a CaptureLambda built from the source function, the result,
 * the load type and the constant 17. The untyped emit casts and forwards to the typed one. Both
 * return Unit at once, so collection never suspends here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreFlow;
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType;

public final class PagingStateCollector implements FlowCollector {
   public final CafeStateStoreFlow stateStoreFlow;
   public final Function1 source;
   public final PagingLoadType loadType;

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Bridge for the untyped interface; a value that is not a CafeAsyncState throws
      // ClassCastException.
      return this.emit((CafeAsyncState<?>) value, continuation);
   }

   public PagingStateCollector(CafeStateStoreFlow stateStoreFlow, Function1 source, PagingLoadType loadType) {
      this.stateStoreFlow = stateStoreFlow;
      this.source = source;
      this.loadType = loadType;
   }

   /**
    * setState is given a lambda rather than a finished state object; the result and load type are
    * captured in it when the value is emitted.
    */
   public final Object emit(CafeAsyncState<?> result, Continuation<? super Unit> continuation) {
      this.stateStoreFlow.getStateStore().setState(new CaptureLambda(this.source, result, this.loadType, 17));
      return Unit.INSTANCE;
   }
}
