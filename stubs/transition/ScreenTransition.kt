// Adapter: obfuscated name transition.ScreenTransition -> served Material 1.4.0
// com.google.android.material.transition.MaterialFadeThrough. The caller (PrivacyFragment's enter transition) needs only
// a no-argument Transition with a duration, which does not tell which library transition it was; the fade-through is
// Material motion's transition between screens without a shared element.
package transition

typealias ScreenTransition = com.google.android.material.transition.MaterialFadeThrough
