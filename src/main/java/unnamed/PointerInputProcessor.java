/*
 * Turns each raw pointer event into a batch of per-pointer changes, pairing every pointer's
 * current data with its previous uptime, position and pressed state. The previous state comes from
 * a map keyed by pointer id that lives across calls: a pressed pointer's state is stored after its
 * change is built, and a released pointer's entry is removed. Stored positions are screen
 * positions and are mapped into local coordinates through the mapper on the next event.
 */
package unnamed;

import java.util.List;

public final class PointerInputProcessor {
   /**
    * Carries state between produce calls; clear drops it, so every pointer then looks new.
    */
   public final LongKeyMap pointerStates = new LongKeyMap(0, 1, (ConstructorMarker)null);

   public final void clear() {
      this.pointerStates.clear();
   }

   public final PointerEventBatch produce(RawPointerEvent event, NodeCoordinateMapper coordinateMapper) {
      // Sized to the number of pointers in this event.
      LongKeyMap changes = new LongKeyMap(event.getPointers().size());
      List pointers = event.getPointers();

      for(int index = 0; index < pointers.size(); ++index) {
         RawPointerData pointer = (RawPointerData)pointers.get(index);
         long pointerId = pointer.getId_J3iCeTQ();
         LongKeyMap states = this.pointerStates;
         PointerInputProcessor.PointerState previous = (PointerInputProcessor.PointerState)states.get(pointerId);
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         // A pointer without a stored state starts from its current uptime and position.
         if (previous == null) {
            previousUptime = pointer.getUptime();
            previousPosition = pointer.getPosition_F1C5BW0();
            // A new pointer counts as previously up, so a first press reads as a change from up to
            // down.
            previousDown = false;
         } else {
            previousUptime = previous.getUptime();
            previousDown = previous.getDown();
            // Mapped from screen into local space with this call's mapper.
            previousPosition = coordinateMapper.screenToLocal_MK_Hz9U(previous.getPositionOnScreen_F1C5BW0());
         }

         // The change is built before the map is updated, so it sees the state from the previous
         // event.
         changes.put(pointer.getId_J3iCeTQ(), new PointerChange(pointer.getId_J3iCeTQ(), pointer.getUptime(), pointer.getPosition_F1C5BW0(), pointer.getDown(), pointer.getPressure(), previousUptime, previousPosition, previousDown, false, pointer.getType_T8wyACA(), pointer.getHistorical(), pointer.getScrollDelta_F1C5BW0(), pointer.getScaleGestureFactor(), pointer.getPanGestureOffset_F1C5BW0(), pointer.getOriginalEventPosition_F1C5BW0(), (ConstructorMarker)null));
         // A pointer still down gets a fresh state; once up its entry goes, so its next appearance
         // starts over.
         if (pointer.getDown()) {
            states = this.pointerStates;
            long id = pointer.getId_J3iCeTQ();
            long uptime = pointer.getUptime();
            long positionOnScreen = pointer.getPositionOnScreen_F1C5BW0();
            boolean down = pointer.getDown();
            states.put(id, new PointerInputProcessor.PointerState(uptime, positionOnScreen, down, (ConstructorMarker)null));
         } else {
            this.pointerStates.remove(pointer.getId_J3iCeTQ());
         }
      }

      return new PointerEventBatch(changes, event);
   }

   /**
    * Snapshot of a pointer's last uptime, screen position and pressed flag.
    */
   public static final class PointerState {
      public final boolean down;
      public final long positionOnScreen;
      public final long uptime;

      public PointerState(long uptime, long positionOnScreen, boolean down, ConstructorMarker marker) {
         this.uptime = uptime;
         this.positionOnScreen = positionOnScreen;
         this.down = down;
      }

      public final boolean getDown() {
         return this.down;
      }

      public final long getPositionOnScreen_F1C5BW0() {
         return this.positionOnScreen;
      }

      public final long getUptime() {
         return this.uptime;
      }
   }
}
