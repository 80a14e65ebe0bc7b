/*
 * Exception whose message names the required field that was left empty.
 */
package app.errors

class FieldNotFilledException(fieldName: String) : Exception(
    "Field $fieldName is not filled!"
)
