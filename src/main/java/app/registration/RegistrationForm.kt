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
)
