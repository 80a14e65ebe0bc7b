/*
 * Checks the form's fields before any network call and returns a SignUpResult in every case. Only
 * a form that passes all checks reaches the repository's signUp, whose Value is mapped the same
 * way as at sign-in.
 */
package usecases

import app.registration.RegisterState
import app.registration.RegistrationForm
import app.signup.SignUpResult
import common.Value
import domain.AuthRepository
import java.time.LocalDate
import java.time.Period

/**
 * Checks the registration form, then signs up. A refused form gives the first of EmptyField, NicknameTooShort and
 * PhotoNotAdded that applies; a refused sign-up gives Failure with the server's answer.
 */
class RegisterUseCase(private val repository: AuthRepository) {
    suspend fun execute(form: RegistrationForm): SignUpResult {
        val nickname = form.nickname
        val birthDate = form.birthDate
        val email = form.email
        val password = form.password
        if (nickname.isNullOrBlank() || birthDate == null || email.isNullOrBlank() || password.isNullOrBlank()) {
            return SignUpResult(error = RegisterState.EmptyField)
        }
        // The trimmed length counts: "  ab " has five characters but only two after trimming, so
        // it is refused.
        if (nickname.trim().length < MIN_NICKNAME_LENGTH) return SignUpResult(error = RegisterState.NicknameTooShort)
        val avatar = form.avatar ?: return SignUpResult(error = RegisterState.PhotoNotAdded)
        // Whole years completed: someone whose 25th birthday is tomorrow is sent as 24.
        val age = Period.between(birthDate, LocalDate.now()).years
        // The nickname is sent trimmed, as it was checked; email and password go as entered.
        return when (val result = repository.signUp(nickname.trim(), password, email, age, form.gender, avatar)) {
            is Value.Failure -> SignUpResult(error = RegisterState.Failure(result.error.text()))
            is Value.Success -> SignUpResult(result = result)
        }
    }

    companion object {
        const val MIN_NICKNAME_LENGTH = 3
    }
}
