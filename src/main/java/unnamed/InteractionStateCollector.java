/*
 * Keeps a snapshot list of the interactions now in progress by collecting interaction events from
 * a flow. Each start-type event is added to the list. Each matching end or cancel event removes
 * the start event it carries. Events of any other type leave the list unchanged, and emit returns
 * Unit.INSTANCE without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionStateCollector implements FlowCollector {
   public final SnapshotStateList interactions;

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Bridges the untyped FlowCollector signature; a value that is not an InteractionEvent fails
      // with ClassCastException.
      return this.emit((InteractionEvent)value, continuation);
   }

   public InteractionStateCollector(SnapshotStateList state) {
      this.interactions = state;
   }

   public final Object emit(InteractionEvent event, Continuation<? super Unit> continuation) {
      // Added events and their removers come in pairs: StableMarker2 with EnterWrapper,
      // ComposeStableHolder with FocusHolder, PressStartInteraction with PressInteractionWrapper
      // or PressCancelInteraction, and StartState with StartHolderImpl or StartCancelHolder.
      boolean isEnter = event instanceof StableMarker2;
      SnapshotStateList list;
      if (isEnter) {
         list = this.interactions;
         StableMarker2 enter = (StableMarker2)event;
         list.add(enter);
      } else if (event instanceof EnterWrapper) {
         list = this.interactions;
         EnterWrapper exit = (EnterWrapper)event;
         // Removes, by equality, the start event the end event carries. If that event was never
         // added or is already gone, nothing changes; if it was added twice, only one copy goes.
         list.remove(exit.getEnter());
      } else if (event instanceof ComposeStableHolder) {
         list = this.interactions;
         ComposeStableHolder focus = (ComposeStableHolder)event;
         list.add(focus);
      } else if (event instanceof FocusHolder) {
         list = this.interactions;
         FocusHolder unfocus = (FocusHolder)event;
         list.remove(unfocus.getFocus());
      } else if (event instanceof PressStartInteraction) {
         list = this.interactions;
         PressStartInteraction press = (PressStartInteraction)event;
         list.add(press);
      } else if (event instanceof PressInteractionWrapper) {
         list = this.interactions;
         PressInteractionWrapper release = (PressInteractionWrapper)event;
         list.remove(release.getPress());
      } else if (event instanceof PressCancelInteraction) {
         list = this.interactions;
         PressCancelInteraction cancel = (PressCancelInteraction)event;
         list.remove(cancel.getPress());
      } else if (event instanceof StartState) {
         list = this.interactions;
         StartState start = (StartState)event;
         list.add(start);
      } else if (event instanceof StartHolderImpl) {
         list = this.interactions;
         StartHolderImpl stop = (StartHolderImpl)event;
         list.remove(stop.getStart());
      } else if (event instanceof StartCancelHolder) {
         list = this.interactions;
         StartCancelHolder startCancel = (StartCancelHolder)event;
         list.remove(startCancel.getStart());
      }

      // Returned directly, so collection never suspends here.
      return Unit.INSTANCE;
   }
}
