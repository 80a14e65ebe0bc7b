/*
 * Passes every request to the next link of the OkHttp chain unchanged and returns its response.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/** The hub's interceptor: the hub needs nothing added, so requests pass as they are. */
class HubInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
