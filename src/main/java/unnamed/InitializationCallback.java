/*
 * Base callback whose success and failure hooks do nothing unless overridden.
 */
package unnamed;

public abstract class InitializationCallback {

    public void onFailed(Throwable th) {

    }

    public void onInitialized() {

    }
}
