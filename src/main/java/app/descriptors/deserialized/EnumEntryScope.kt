/*
 * Member scope for deserialized enum classes and enum entries: computeMembers returns one
 * EnumEntries member built from the containing class, passing true only for entries and false for
 * enum classes, and an empty list for any other kind.
 */
package app.descriptors.deserialized

import app.descriptors.DeserializedMember
import app.scopes.DeserializedClassMemberScope
import app.state.StorageManager

class EnumEntryScope(
    storageManager: StorageManager,
    containingClass: ClassData
) : DeserializedClassMemberScope(storageManager, containingClass) {

    override fun computeMembers(): List<DeserializedMember> {
        return when ((containingClass as ClassData).kind) {
            ClassKind.ENUM_CLASS ->
                listOf(EnumEntries.create(containingClass as ClassData, false))

            ClassKind.ENUM_ENTRY ->
                listOf(EnumEntries.create(containingClass as ClassData, true))

            // Any other kind contributes no members
            else -> emptyList()
        }
    }
}
