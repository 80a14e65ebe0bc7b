// Stand-in for kotlin-reflect's ClassKind as read by the copied EnumEntryScope.
package app.descriptors.deserialized

enum class ClassKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
