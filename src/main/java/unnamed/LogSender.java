/*
 * Suspending contract that sends logs and resumes the continuation with a Boolean result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LogSender {
    Object sendLogs(Continuation<? super Boolean> continuation);
}
