// Adapter: obfuscated name transitions.FadeTransition -> served Material 1.4.0
// com.google.android.material.transition.MaterialElevationScale: its one constructor argument is `growing`
// (PersonListFragment: exit = FadeTransition(false), reenter = FadeTransition(true), next to a container transform).
package transitions

typealias FadeTransition = com.google.android.material.transition.MaterialElevationScale
