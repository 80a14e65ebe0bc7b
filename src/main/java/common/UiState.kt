/*
 * A screen's state: idle, loading, success with data of any type, or an error whose subclasses
 * tell an IO failure from a server failure, each with an optional message.
 */
package common

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    class Success<T>(val data: T) : UiState()

    sealed class ErrorState(val message: String?) : UiState() {
        companion object {
            /** The name some callers use for IOError. */
            fun IoError(ioError: String?): ErrorState = IOError(ioError)
        }

        data class IOError(val ioError: String?) : ErrorState(message = ioError)

        data class ServerError(val serverError: String?) : ErrorState(message = serverError)
    }
}
