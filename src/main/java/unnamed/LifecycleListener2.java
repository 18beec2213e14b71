/*
 * Receives start and stop notifications through two callback methods.
 */
package unnamed;

public interface LifecycleListener2 {
	void onStart();

	void onStop();
}
