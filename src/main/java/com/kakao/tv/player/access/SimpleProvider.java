package com.kakao.tv.player.access;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.request.RequestQueue2;

/**
 * SimpleProvider
 */
public abstract class SimpleProvider {

    private RequestQueue2 requestQueue;

    /**
     * constructor
     *
     * @param requestQueue request queue
     */
    public SimpleProvider(RequestQueue2 requestQueue) {
        // A null queue is accepted here and only fails later, when addRequest or getRequestTag is
        // called.
        this.requestQueue = requestQueue;
    }

    /**
     * request
     *
     * @param request request interface
     */
    protected void addRequest(Request request) {
        if (requestQueue == null) throw new NullPointerException("RequetQueue must be not null!!");
        requestQueue.add(request);
    }

    /**
     * get request tag
     *
     * @return request tag
     */
    protected String getRequestTag() {
        // This throws NullPointerException when the queue is null, without the message addRequest
        // gives.
        return requestQueue.getRequestTag();
    }

}
