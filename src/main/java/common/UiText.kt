/*
 * UI text as a literal string or a string resource id, defaulting to something_went_wrong.
 */
package common

import androidx.annotation.StringRes
import com.solterex.cam.R

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(@StringRes val id: Int = R.string.something_went_wrong) : UiText()
}
