package authui

/** The login screen's arguments under the name LoginFragment uses. */
typealias LoginFragmentArgs = auth.LoginArgs
