/*
 * Runs image requests on a shared, lazily created thread pool, handing each one to the executor as
 * soon as it is added, with no serial ordering or cancel tracking.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.concurrent.KTVThreadPoolExecutor;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.concurrent.ExecutorService;

public class ImageRequestQueue {
    private static ImageRequestQueue instance;

    private ExecutorService executor = KTVThreadPoolExecutor.Companion.newMultiThreadPool("image_thread_executor");

    /**
     * Created on first use; the second null check inside the lock stops a thread that waited on
     * the lock from creating another instance.
     */
    public static ImageRequestQueue getInstance() {
        if (instance == null) {
            synchronized (ImageRequestQueue.class) {
                if (instance == null) {
                    instance = new ImageRequestQueue();
                }
            }
        }
        return instance;
    }

    public void add(Request request) {
        PlayerLog.i("request queue add");
        executor.execute(request);
    }

    public static void addRequest(Request request) {
        getInstance().add(request);
    }
}
