package app.base

/** The common parent of the screens' state classes. */
abstract class BaseState
