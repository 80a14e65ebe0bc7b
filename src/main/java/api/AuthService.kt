/*
 * Retrofit interface for signing in and signing up. Each call posts its request object as the body
 * and suspends until the server returns the user with a token. A non-2xx response throws instead.
 */
package api

import com.solterex.cam.core.data.dto.response.UserWithToken
import com.solterex.cam.features.auth.data.remote.request.SignInRequest
import com.solterex.cam.features.auth.data.remote.request.SignUpRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("api/auth/sign-in/")
    suspend fun signIn(@Body request: SignInRequest): UserWithToken

    @POST("api/auth/sign-up/")
    suspend fun signUp(@Body request: SignUpRequest): UserWithToken
}
