/*
 * Runs requests one at a time in the order they were added. add appends to a concurrent queue and
 * calls runRequest, which starts the head request only while currentRequest is null. After each
 * run, MonetPoolExecutor clears currentRequest and calls runRequest again, so the queue drains
 * itself. cancel and cancelAll only call cancel on requests and leave them queued, so each one
 * still passes through the executor in turn.
 */
package com.kakao.tv.player.network.request;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.concurrent.IOThreadFactory;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue2 {

    private ExecutorService executor;
    private Queue<Request> monetRequestQueue;
    private volatile Request currentRequest = null;
    /**
     * The tag that cancel matches; only requests whose own tag equals it and is non-empty are
     * canceled.
     */
    private String requestTag;

    public RequestQueue2(@NonNull String requestTag) {
        this.executor = new MonetPoolExecutor();
        this.monetRequestQueue = new ConcurrentLinkedQueue<>();
        setRequestTag(requestTag);
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void add(Request request) {
        monetRequestQueue.add(request);
        runRequest();
    }

    /**
     * queue 로 등록된 request 를 requestThread pool 에 넣어 실행.
     */
    private synchronized void runRequest() {
        // currentRequest acts as the busy flag; it is written from both the caller and the pool
        // thread, and the check-and-poll runs under this object's lock.
        if (!monetRequestQueue.isEmpty() && currentRequest == null) {
            // poll happens under the same lock as the check, so two concurrent add calls cannot
            // both start a request.
            currentRequest = monetRequestQueue.poll();
            if (currentRequest != null) {
                executor.execute(currentRequest);
            }
        }
    }

    /**
     * 현재 queueu 에 등록된 request 와 현재 실행중인 request 중 requestTag 를 가진 request 가 있으면 cancel.
     */
    public void cancel() {
        // A null or empty queue tag makes cancel do nothing.
        if (TextUtils.isEmpty(requestTag)) {
            return;
        }

        if (cancelRequestEnableCheck(currentRequest, requestTag)) {
            PlayerLog.i("current request onCancel!!");
            currentRequest.cancel();
        }

        if (!monetRequestQueue.isEmpty()) {
            for (Request request : monetRequestQueue) {
                if (cancelRequestEnableCheck(request, requestTag)) {
                    PlayerLog.i("RequestQueue in request onCancel!!");
                    request.cancel();
                }
            }
        }

    }

    private boolean cancelRequestEnableCheck(Request request, String tag) {
        // Requests with no tag never match, so they survive cancel and are reached only by
        // cancelAll.
        return request != null && !TextUtils.isEmpty(request.getTag()) && TextUtils.equals(request.getTag(), tag);
    }

    /**
     * 현재 등록된 request 및 queue 에 있는 request 전부 cancel 처리.
     */
    public void cancelAll() {

        if (currentRequest != null) {
            currentRequest.cancel();
        }

        if (!monetRequestQueue.isEmpty()) {
            for (Request request : monetRequestQueue) {
                request.cancel();
            }
        }

    }


    /**
     * request 실행 완료 후 다음 request 를 실행하는 executor.
     */
    private class MonetPoolExecutor extends ThreadPoolExecutor {

        MonetPoolExecutor() {
            // One core and one maximum thread with an unbounded queue means at most one request
            // executes at a time; the keep-alive of 0 never applies because core equals maximum.
            super(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new IOThreadFactory());
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            // This applies only when the runnable is a Future; its failure exceptions are
            // swallowed, so a failed task does not stop the queue from moving on.
            if (t == null && r instanceof Future<?>) {
                try {
                    Future<?> future = (Future<?>) r;
                    if (future.isDone())
                        future.get();
                } catch (CancellationException | ExecutionException | InterruptedException ignored) {
                }
            }

            // This runs after every task, failed or not. Without clearing currentRequest here,
            // runRequest would see the queue as busy and no later request would start.
            currentRequest = null;
            runRequest();
        }
    }

}
