/*
 * Contract for GET and POST requests whose outcome goes to a Callback, either as an AdResponse or
 * as a Throwable; EmptyCallback discards both.
 */
package com.kakao.tv.ad.http

interface HttpClient {

    abstract fun get(url: String, param: HttpParameter, callback: Callback)
    abstract fun post(url: String, param: HttpParameter, body: String, callback: Callback)

    interface Callback {
        fun onResponse(response: AdResponse)
        fun onError(throwable: Throwable)
    }

    object EmptyCallback: Callback {
        override fun onResponse(response: AdResponse) {}
        override fun onError(throwable: Throwable) {}
    }
}
