/*
 * Flow collector that takes each emitted value as a CharSequence and drops it, returning Unit at
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CharSequenceCollector implements FlowCollector {
        public final Object emit(CharSequence charSequence, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            // A value that is not a CharSequence fails this cast with ClassCastException.
            return emit((CharSequence) value, continuation);
        }

        /**
         * Holds no state, so one shared instance serves all callers.
         */
        public static final CharSequenceCollector INSTANCE = new CharSequenceCollector();
}
