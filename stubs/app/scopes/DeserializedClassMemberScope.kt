// Stand-in for kotlin-reflect's deserialized class member scope, the base of the copied EnumEntryScope: it keeps the
// storage manager and the containing class, and its members come from computeMembers (computed once, on first use).
package app.scopes

import app.descriptors.DeserializedMember
import app.state.StorageManager

abstract class DeserializedClassMemberScope(
    val storageManager: StorageManager,
    val containingClass: Any
) {
    val members: List<DeserializedMember> by lazy { computeMembers() }

    abstract fun computeMembers(): List<DeserializedMember>
}
