package authui

/** The login screen's Hilt base: the onboarding screens' one (it injects by the screen's type). */
typealias BaseFragment = base.BaseFragment
