// Stand-in for the deserialized class that the copied EnumEntryScope reads (kotlin-reflect, not served under this
// name): only its kind is read.
package app.descriptors.deserialized

open class ClassData(val kind: ClassKind)
