/*
 * Flushes a log reporter's queued events in batches. Under the entry lock it clones the reporter's
 * batch builder, and under the pending lock it takes the queued entries, clears the queue and
 * resets flushScheduled. Outside both locks it turns each queued event into a log message and adds
 * it to the cloned builder. The message holds the event's times, screen name, optional page name
 * and a status, plus the error class and stack trace when there was an error. A batch is built and
 * posted whenever the count reaches the reporter's limit, and once more at the end for any
 * remainder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public final class BatchFlushTask implements Runnable {
    public final SampledLogReporter batcher;

    public BatchFlushTask(SampledLogReporter sampledLogReporter) {
        this.batcher = sampledLogReporter;
    }

    @Override
    public final void run() {
        EventBatchBuilder threadLocalCache2;
        List threadLocalCache;

        /// 1. 현재 배치를 복제하기 위해 잠금
        synchronized (batcher.entryLock) {
            // Events are added to this clone, not to the shared builder, and the lock is held only
            // for the copy.
            threadLocalCache2 = (EventBatchBuilder) batcher.entries.clone();
        }

        /// 2. 대기 중인 항목을 가져오고 비우기 위해 잠금
        synchronized (batcher.pendingLock) {
            // The loop below iterates the returned list while pendingEntries itself is emptied
            // here; clearing it and resetting flushScheduled under one lock keeps the flag in step
            // with the empty queue.
            threadLocalCache = zzgxm.zzq(batcher.pendingEntries);
            batcher.pendingEntries.clear();
            batcher.flushScheduled = false;
        }

        /// 3. 각 항목을 이벤트로 만들어 배치에 추가하고, 한도에 이르면 배치를 전송
        int currentBatchSize = 0;
        for (Object item : threadLocalCache) {
            QueuedEvent queuedEvent = (QueuedEvent) item;
            // The limit is checked before adding, so a batch is posted only when another event is
            // waiting; with a limit of 3 and 7 events, batches of 3 and 3 go out here and the last
            // 1 after the loop.
            if (currentBatchSize >= batcher.reportIntervalMillis) {
                EventRecord event = (EventRecord) threadLocalCache2.build();
                batcher.postReport(event);
                threadLocalCache2.clear();
                currentBatchSize = 0;
            }

            EventBuilder logBuilder = EventLogMessage.newBuilder();
            logBuilder.setStartTime(queuedEvent.startTime);
            logBuilder.setEndTime(queuedEvent.endTime);
            logBuilder.setScreenName(queuedEvent.screenName);
            String pageName = queuedEvent.pageName;
            if (pageName != null) {
                logBuilder.setPageName(pageName);
            }

            Throwable error = queuedEvent.throwable;
            // Status is 2 for an event with no throwable and 3 for one that carries it.
            logBuilder.setStatus(error == null ? 2 : 3);

            if (error != null) {
                logBuilder.setErrorClass(error.getClass().getName());
                // Starts empty so an IOException while capturing the trace still sets an empty
                // stack trace.
                String stackTraceString = "";
                try {
                    StringWriter stringWriter = new StringWriter();
                    try {
                        PrintWriter printWriter = new PrintWriter(stringWriter);
                        try {
                            error.printStackTrace(printWriter);
                            stackTraceString = stringWriter.toString();
                        } catch (Throwable th) {
                            // Each nested catch closes its writer on failure and attaches any
                            // close error as suppressed before rethrowing, the same effect as
                            // try-with-resources.
                            try {
                                printWriter.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        printWriter.close();
                    } catch (Throwable th3) {
                        try {
                            stringWriter.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    stringWriter.close();
                } catch (IOException unused) {
                    stackTraceString = "";
                }
                logBuilder.setStackTrace(stackTraceString);
            }
            threadLocalCache2.addEvent((EventLogMessage) logBuilder.build());
            currentBatchSize++;
        }

        /// 4. 남은 항목이 있으면 배치를 전송
        if (currentBatchSize > 0) {
            EventRecord event2 = (EventRecord) threadLocalCache2.build();
            batcher.postReport(event2);
            threadLocalCache2.clear();
        }
    }
}
