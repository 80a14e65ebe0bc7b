/*
 * Adds an Authorization header of "Token " followed by the stored user's apiToken to each request;
 * with a null or empty token the request goes on unchanged.
 */
package network.api

import app.main.MainViewModel
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored user's token with every call to the app's server. */
class AuthHeaderInterceptor(private val mainViewModel: MainViewModel) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a token stored later is picked up without
        // rebuilding the client.
        val token = mainViewModel.user.apiToken
        val request = chain.request()
        return chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("Authorization", "Token $token").build())
    }
}
