/*
 * Declares account sign-up, which takes the profile fields plus an avatar stream, and sign-in;
 * both suspend and return a Value<Unit>.
 */
package domain

import common.Gender
import common.Value
import java.io.InputStream

interface AuthRepository {
    suspend fun signUp(username: String, password: String, email: String, age: Int, gender: Gender, avatar: InputStream): Value<Unit>

    suspend fun signIn(username: String, password: String): Value<Unit>
}
