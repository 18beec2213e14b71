/*
 * Callback stub whose status callback ignores the status code it receives.
 */
package unnamed;

public class NoOpStateListener extends CommonCallbacksStub {
    @Override
    public void onCallbackStatus(int i) {
    }
}
