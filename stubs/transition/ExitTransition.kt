// Adapter: obfuscated name transition.ExitTransition -> served Material 1.4.0
// com.google.android.material.transition.MaterialFadeThrough. The caller (LoadingFragment's exit transition) needs only
// a no-argument Transition with a duration, which does not tell which library transition it was; the fade-through is
// Material motion's transition between screens without a shared element.
package transition

typealias ExitTransition = com.google.android.material.transition.MaterialFadeThrough
