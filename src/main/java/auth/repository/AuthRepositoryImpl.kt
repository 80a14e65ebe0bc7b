/*
 * Registers or logs in a user against a remote auth service, then copies the returned account into
 * the locally stored user record. Both methods follow the same path: build a request, read the
 * local user (which must already exist), call the service, and write the server's fields back with
 * copy and update. Sign-up also uploads an avatar afterwards, and that upload's result decides
 * what sign-up returns. Coroutine cancellation is rethrown. Other errors become Value.Failure with
 * a message, and HTTP error bodies are parsed with Moshi into per-field messages that are also
 * shown as a toast.
 */
package auth.repository

import api.AuthService
import avatar2.AvatarUploader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.solterex.cam.features.auth.data.remote.request.SignInRequest
import com.solterex.cam.features.auth.data.remote.request.SignUpRequest
import com.solterex.cam.features.auth.presentation.util.LoginError
import com.solterex.cam.features.auth.presentation.util.SignUpError
import com.solterex.cam.features.photo.data.remote.request.AddAvatarRequest
import common.Gender
import common.UiState
import common.UiText
import common.Value
import app.dao.UserDataDao
import domain.AuthRepository
import retrofit2.HttpException
import ui.ToastUtil
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the remote auth API, the local user store that both methods read and overwrite, and the
 * uploader used only by signUp.
 */
class AuthRepositoryImpl(
    private val authService: AuthService,
    private val localUserSource: UserDataDao,
    private val avatarUploader: AvatarUploader
) : AuthRepository {

    override suspend fun signUp(
        username: String,
        password: String,
        email: String,
        age: Int,
        gender: Gender,
        avatar: InputStream
    ): Value<Unit> {
        try {

            // Only MALE maps to 1, and every other Gender value is sent as 0.
            val proceedGender = if (gender == Gender.MALE) 1 else 0
            val request = SignUpRequest(
                name = username,
                password = password,
                email = email,
                gender = proceedGender,
                age = age
            )
            // The !! throws if no local user is stored. The outer catch then takes the else
            // branch, and this happens before any network call, so no account is created.
            val localUser = localUserSource.fetchUser()!!
            val response = authService.signUp(request)
            val user = response.user

            // copy keeps all other local fields, so sign-up leaves the stored avatar unchanged.
            // The local username is set to the server's email. Any server gender other than 1 is
            // read back as FEMALE.
            localUserSource.update(
                localUser.copy(
                    username = user.userEmail,
                    coins = user.userData.account.coins,
                    gender = if (user.userData.gender != 1) Gender.FEMALE else Gender.MALE,
                    apiToken = response.serverToken,
                    opentok = user.userData.opentok
                )
            )
            // This runs after the local record is already updated. Being a suspending delay, it
            // can be cancelled, which surfaces as CancellationException and is rethrown below.
            kotlinx.coroutines.delay(500)
            val addAvatarRequest = AddAvatarRequest(user.userId.toString(), avatar)
            // Only the upload result decides the returned value. If the upload fails, the account
            // and the local record stay as already written, and the caller gets a generic Failure.
            return when (avatarUploader.uploadAvatar(addAvatarRequest)) {
                is Value.Failure -> Value.Failure(UiText.DynamicString("Something went wrong"))
                is Value.Success -> Value.Success(Unit)
            }
        } catch (e: CancellationException) {
            // Rethrown so that the catch-all below does not swallow coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            // Printed for every non-cancellation error, before it is sorted by type.
            println(e.message)
            when (e) {
                is IOException -> {
                    return Value.Failure(
                        UiText.DynamicString(
                            "Something went wrong. Error - ${e.message}"
                        )
                    )
                }
                is HttpException -> {
                    // A new adapter is built on each HTTP error. Because it is typed
                    // JsonAdapter<*>, fromJson returns Any?, so the result is matched by type
                    // below.
                    val adapter: JsonAdapter<*> = Moshi.Builder().build().adapter(SignUpError::class.java)
                    // This is null when the exception has no response or error body. The chain
                    // then passes null along, and the message stays empty.
                    val errorSource = e.response()?.errorBody()?.source()
                    // Collect the messages from the server's error body, if any
                    val error = try {
                        // Malformed JSON makes fromJson throw. The inner catch then turns that
                        // into a ServerError("Unknown server error") instead of leaving this
                        // block.
                        errorSource?.let { source ->
                            adapter.fromJson(source)
                        }.let {
                            var message = ""
                            // Every non-null list adds each entry followed by a newline, in field
                            // order. For example, username ["taken"] and email ["invalid"] give
                            // "taken\ninvalid\n".
                            when (it) {
                                null -> {}
                                is SignUpError -> {
                                    it.username?.forEach {
                                        message += "$it\n"
                                    }

                                    it.password?.forEach {
                                        message += "$it\n"
                                    }

                                    it.email?.forEach {
                                        message += "$it\n"
                                    }


                                    it.age?.forEach {
                                        message += "$it\n"
                                    }


                                    it.gender?.forEach {
                                        message += "$it\n"
                                    }

                                    it.common?.forEach {
                                        message += "$it\n"
                                    }
                                }
                                is LoginError -> {
                                    it.username?.forEach {
                                        message += "$it\n"
                                    }

                                    it.password?.forEach {
                                        message += "$it\n"
                                    }

                                    it.common?.forEach {
                                        message += "$it\n"
                                    }
                                }
                                else -> message = e.message()
                            }
                            // A toast appears only when some text was collected. A missing or
                            // empty body still yields ServerError with an empty message.
                            if (message.isNotEmpty())
                                ToastUtil.showToast(message)
                            UiState.ErrorState.ServerError(message)
                        }
                    } catch (e: Throwable) {
                        UiState.ErrorState.ServerError("Unknown server error")
                    }
                    // The message comes from whichever ServerError was produced, either the
                    // collected text or the unknown-error fallback.
                    return Value.Failure(
                        UiText.DynamicString(
                            "Something went wrong. Error - ${error.message}"
                        )
                    )
                }
                else -> return Value.Failure(
                    UiText.DynamicString(
                        "Something went wrong. Error - ${e.message}"
                    )
                )
            }

        }
    }

    /**
     * Logs in and refreshes the local user record from the server response. It returns Success as
     * soon as the local update finishes.
     */
    override suspend fun signIn(username: String, password: String): Value<Unit> {
        try {
            val request = SignInRequest(username, password)
            // As in signUp, a missing local user throws here before the request is sent, and the
            // error ends in the generic else branch.
            val localUser = localUserSource.fetchUser()!!
            val response = authService.signIn(request)
            val user = response.user
            // Unlike sign-up, this copy also takes the avatar from the server. Gender is 1 for
            // MALE and anything else for FEMALE.
            localUserSource.update(
                localUser.copy(
                    username = user.userEmail,
                    coins = user.userData.account.coins,
                    gender = if (user.userData.gender == 1) Gender.MALE else Gender.FEMALE,
                    avatar = user.userData.avatar,
                    apiToken = response.serverToken,
                    opentok = user.userData.opentok
                )
            )
            return Value.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation must propagate, so it bypasses the Throwable handling below.
            throw e
        } catch (e: Throwable) {
            println(e.message)
            when (e) {
                is IOException -> {
                    // Network and stream failures include the exception's own message in the
                    // returned text.
                    return Value.Failure(
                        UiText.DynamicString(
                            "Something went wrong. Error - ${e.message}"
                        )
                    )
                }
                is HttpException -> {
                    // Here the error body is parsed as LoginError, which has only username,
                    // password and common lists.
                    val adapter: JsonAdapter<*> = Moshi.Builder().build().adapter(LoginError::class.java)
                    // This is null when the exception carries no response or error body, and the
                    // message then stays empty.
                    val errorSource = e.response()?.errorBody()?.source()
                    // Collect the messages from the server's error body, if any
                    val error = try {
                        errorSource?.let { source ->
                            adapter.fromJson(source)
                        }.let {
                            var message = ""
                            // Each list entry is added with a trailing newline. For example,
                            // password ["too short"] and common ["locked"] give "too
                            // short\nlocked\n".
                            when (it) {
                                null -> {}
                                is SignUpError -> {
                                    it.username?.forEach {
                                        message += "$it\n"
                                    }

                                    it.password?.forEach {
                                        message += "$it\n"
                                    }

                                    it.email?.forEach {
                                        message += "$it\n"
                                    }


                                    it.age?.forEach {
                                        message += "$it\n"
                                    }


                                    it.gender?.forEach {
                                        message += "$it\n"
                                    }

                                    it.common?.forEach {
                                        message += "$it\n"
                                    }
                                }
                                is LoginError -> {
                                    it.username?.forEach {
                                        message += "$it\n"
                                    }

                                    it.password?.forEach {
                                        message += "$it\n"
                                    }

                                    it.common?.forEach {
                                        message += "$it\n"
                                    }
                                }
                                else -> message = e.message()
                            }
                            // The toast is skipped when nothing was collected. The ServerError is
                            // still created, with an empty message.
                            if (message.isNotEmpty())
                                ToastUtil.showToast(message)
                            UiState.ErrorState.ServerError(message)
                        }
                    } catch (e: Throwable) {
                        // Any parsing failure, such as malformed JSON, ends up here with a fixed
                        // message.
                        UiState.ErrorState.ServerError("Unknown server error")
                    }
                    // The failure text is built from the ServerError message, so the login field
                    // messages also reach the caller.
                    return Value.Failure(
                        UiText.DynamicString(
                            "Something went wrong. Error - ${error.message}"
                        )
                    )
                }
                else -> return Value.Failure(
                    UiText.DynamicString(
                        "Something went wrong. Error - ${e.message}"
                    )
                )
            }

        }
    }

}
