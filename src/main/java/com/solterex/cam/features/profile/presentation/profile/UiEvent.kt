/*
 * Defines the click events the profile edit screen posts and the two actions they can carry.
 */
package com.solterex.cam.features.profile.presentation.profile

/** An event the profile edit screen posts to MainViewModel.ui. */
sealed class UiEvent {
    /** A control of the screen was clicked. */
    data class Clicked(val action: ViewAction) : UiEvent()
}

/** The profile edit screen's clickable actions. */
enum class ViewAction {
    EDIT_PROFILE_UPDATE,
    EDIT_PROFILE_CHANGE_AVATAR,
}
