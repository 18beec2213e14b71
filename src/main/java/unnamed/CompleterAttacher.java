/*
 * Callback given a Completer that later sets a future's result or failure.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface CompleterAttacher {
    Object attachCompleter(CallbackToFutureAdapter.Completer completer);
}
