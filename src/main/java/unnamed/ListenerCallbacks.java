/*
 * Callback interface with two no-argument notifications for implementers to handle.
 */
package unnamed;

public interface ListenerCallbacks {

  public void onFirstSignal();

  public void onSecondSignal();
}
