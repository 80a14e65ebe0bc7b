/*
 * Two gender constants, with no fields or behavior.
 */
package common

enum class Gender {
    MALE,
    FEMALE,
}
