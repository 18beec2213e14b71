/*
 * Callback contract for a ticking lifecycle: a long value per tick, plus start, pause, resume and
 * stop events.
 */
package unnamed;

public interface Event2 {
   void onTick(long value);

   void onStart();

   void onPause();

   void onResume();

   void onStop();
}
