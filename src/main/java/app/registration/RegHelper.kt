package app.registration

import common.Gender
import java.io.InputStream
import java.time.LocalDate

/**
 * Filled field by field; null means not entered yet, gender defaults MALE.
 */
data class RegHelper(
    var gender: Gender = Gender.MALE,
    var nickname: String? = null,
    var birthDate: LocalDate? = null,
    var email: String? = null,
    var password: String? = null,
    var avatar: InputStream? = null,
    var avatarPath: String? = null,
)
