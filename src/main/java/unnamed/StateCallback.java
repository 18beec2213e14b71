/*
 * Callback that receives new bounds as left, top, right and bottom, and separate start and stop
 * events.
 */
package unnamed;

public interface StateCallback {
   void onBoundsChanged(int left, int top, int right, int bottom);

   void onStart();

   void onStop();
}
