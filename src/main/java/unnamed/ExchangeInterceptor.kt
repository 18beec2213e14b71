package unnamed

import okhttp3.Response

/** Initializes the exchange of the call and proceeds with a chain that carries it. */
public object ExchangeInterceptor : HttpInterceptor {
    override fun intercept(chain: HttpInterceptorChain): Response {
        // Throws ClassCastException for any chain that is not a RealChain.
        val realChain = chain as RealChain
        val exchange = realChain.call.initExchange(realChain)
        val connectedChain = realChain.copy(exchange = exchange)
        // Later interceptors get the chain carrying the new exchange; the request passes on
        // unchanged.
        return connectedChain.proceed(realChain.request)
    }
}
