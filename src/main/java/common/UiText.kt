package common

import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    /**
     * If id is omitted, this falls back to one fixed string resource.
     */
    data class StringResource(@StringRes val id: Int = 2131951762) : UiText()
}
