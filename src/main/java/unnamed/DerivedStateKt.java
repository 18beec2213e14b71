/*
 * Creates derived-state objects and keeps a per-thread observer vector. Observers are pushed onto
 * this vector while a derived-state block runs, and popped when it finishes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.InlineMarker;

public abstract class DerivedStateKt {
    public static final ThreadLocalHolder derivedStateLocal = new ThreadLocalHolder();

    public static final ThreadLocalHolder observersLocal = new ThreadLocalHolder();

    public static final <T> DerivedStateHandle derivedStateOf(Equivalence2 policy, Function0 function0) {

        return new DerivedStateImpl(function0, policy);
    }

    public static final ObserverVector derivedStateObservers() {
        ThreadLocalHolder key$iv = observersLocal;
        ObserverVector value = (ObserverVector) key$iv.get();
        // The first call on a thread creates an empty vector and stores it, so later calls on that
        // thread get the same one.
        if (value == null) {
            value = new ObserverVector(new StateObserver[0], 0);
            key$iv.set(value);
        }
        return value;
    }

    public static final <T> DerivedStateHandle derivedStateOf(Function0 function0) {
        // A null policy leaves equivalence handling to DerivedStateImpl.
        return new DerivedStateImpl(function0, (Equivalence2) null);
    }

    public static final <R> void observeDerivedStateRecalculations(StateObserver observer, Function0 derivedStateBlock) {
        ObserverVector observers = SnapshotStateKt.derivedStateObservers();
        // Removing the last entry in the finally block undoes the add even if the block throws, so
        // nested calls unwind like a stack.
        try {
            observers.add(observer);
            derivedStateBlock.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            observers.removeAt(observers.getSize() - 1);
            InlineMarker.finallyEnd(1);
        }
    }
}
