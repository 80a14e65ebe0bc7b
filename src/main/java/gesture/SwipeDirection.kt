/*
 * Values passed to a SwipeGestureDetector listener: four directions or NOT_DETECTED.
 */
package gesture

enum class SwipeDirection { NOT_DETECTED, UP, DOWN, LEFT, RIGHT }
