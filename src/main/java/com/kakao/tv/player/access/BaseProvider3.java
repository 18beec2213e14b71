package com.kakao.tv.player.access;

import android.text.TextUtils;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.request.RequestQueue2;

/**
 * BaseProvider3
 */
public abstract class BaseProvider3 {

    private RequestQueue2 requestQueue;

    private String hostName;

    /**
     * constructor
     * @param requestQueue request queue
     */
    public BaseProvider3(RequestQueue2 requestQueue) {
        this.requestQueue = requestQueue;
        // This runs inside the base constructor, so a subclass override executes before the
        // subclass's own fields are initialized and must not depend on them.
        this.hostName = initializeHostName();
        // Both null and empty host names are rejected here, so getHostName never returns an empty
        // value.
        if (TextUtils.isEmpty(hostName)) throw new NullPointerException("hostname must be not null!!");
    }

    /**
     * get host name
     *
     * @return host name
     */
    protected String getHostName() {
        return hostName;
    }
    /**
     * request
     *
     * @param request request interface
     */
    protected void addRequest(Request request) {
        // The queue is checked only when a request is added; getRequestTag has no such check.
        if (requestQueue == null) throw new NullPointerException("RequetQueue must be not null!!");
        requestQueue.add(request);
    }

    /**
     * get request tag
     * @return request tag
     */
    protected String getRequestTag() {
        return requestQueue.getRequestTag();
    }

    /**
     * initialize host name
     *
     * @return host name
     */
    abstract protected String initializeHostName();
}
