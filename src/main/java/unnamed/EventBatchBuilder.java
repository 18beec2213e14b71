/*
 * Builder for an event batch in which events are required and extras are optional.
 */
package unnamed;

public final class EventBatchBuilder
extends EventBatch.Builder {
 public Iterable events;
 public byte[] extras;

 @Override
 public EventBatch build() {
  // Gathers the names of required properties that are unset. With events missing, the message
  // reads "Missing required properties: events".
  String missing;
  if (this.events == null) {
   missing = " events";
  } else {
   missing = "";
  }
  if (missing.isEmpty()) {
   Iterable events = this.events;
   byte[] extras = this.extras;
   // The constructor takes extras first and events second; extras may still be null.
   return new SimpleEventBatch(extras, events);
  }
  ModeDispatcher.throwIllegalState("Missing required properties:".concat(missing));
  return null;
 }

 @Override
 public EventBatch.Builder setEvents(Iterable<TransportEvent> iterable) {
  if (iterable != null) {
   this.events = iterable;
   return this;
  }
  CrashReporter.throwNullPointer("Null events");
  return null;
 }

 @Override
 public EventBatch.Builder setExtras(byte[] byArray) {
  this.extras = byArray;
  return this;
 }
}
