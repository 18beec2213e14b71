/*
 * Keeps one state in a MutableStateFlow that starts as InitialState. getFlow exposes the flow to
 * observers, and tryUpdate changes the state through a compare-and-set loop.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/** Holds the current state and updates it atomically. */
public final class ObservableState {
  public final MutableStateFlow stateFlow;

  public ObservableState() {
    InitialState initialState = InitialState.INSTANCE;
    initialState.getClass();
    this.stateFlow = StateHolders.MutableStateFlow(initialState);
  }

  public final Versioned getCurrentState() {
    return (Versioned) this.stateFlow.getValue();
  }

  public final StateStream<Versioned> getFlow() {
    return this.stateFlow;
  }

  public final Versioned tryUpdate(Versioned newData) {
    newData.getClass();
    MutableStateFlow stateFlow = this.stateFlow;
    // Retries whenever another thread changed the value between the read and compareAndSet, so
    // each decision is made on the latest state.
    while (true) {
      Object value = stateFlow.getValue();
      Versioned currentData = (Versioned) value;
      Versioned stateToSet;
      if (!(currentData instanceof ClosedWithCause)
          && !Intrinsics.areEqual(currentData, InitialState.INSTANCE)) {
        if (currentData instanceof ImmutableDataValue) {
          ImmutableDataValue currentData2 = (ImmutableDataValue) currentData;
          // Only a newer version replaces the current data.
          if (newData.getVersion() > currentData2.getVersion()) {
            // With current version 3, new data at version 4 wins. New data at version 3 or lower
            // keeps the current data, and the current data is what gets returned.
            stateToSet = newData;
          } else {
            stateToSet = currentData;
          }
        } else if (currentData instanceof PendingState) {
          // A pending state is left in place and returned, so newData is dropped.
          stateToSet = currentData;
        } else if (currentData instanceof FinalState) {
          ModeDispatcher.throwIllegalState(
              "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
          return null;
        } else {
          Logger3.fail();
          return null;
        }
      } else {
        // An initial or closed state is always replaced, whatever the new version is.
        stateToSet = newData;
      }
      if (stateFlow.compareAndSet(value, stateToSet)) {
        return stateToSet;
      }
    }
  }
}
