package app.registration

import common.Gender
import java.io.InputStream
import java.time.LocalDate

/**
 * Filled field by field; null means not entered yet, gender defaults MALE.
 */
data class RegistrationForm(
    @JvmField
    var gender: Gender = Gender.MALE,
    @JvmField
    var nickname: String? = null,
    @JvmField
    var birthDate: LocalDate? = null,
    @JvmField
    var email: String? = null,
    @JvmField
    var password: String? = null,
    @JvmField
    var avatar: InputStream? = null,
    @JvmField
    var avatarPath: String? = null,
) {
    /** The nickname under the name the registration screen uses. */
    var name: String?
        get() = nickname
        set(value) { nickname = value }

    /** The email under the name the login screen uses. */
    var login: String?
        get() = email
        set(value) { email = value }

    /** The avatar picture's stream under the name the registration screen uses. */
    var inputStream: InputStream?
        get() = avatar
        set(value) { avatar = value }

    /** The saved avatar file (in filesDir) under the name the registration screen uses. */
    var photoPath: String?
        get() = avatarPath
        set(value) { avatarPath = value }
}
