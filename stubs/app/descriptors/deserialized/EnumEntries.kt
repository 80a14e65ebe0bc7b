// Stand-in for kotlin-reflect's factory of the synthetic enum members (values/valueOf for an enum class, the entry's
// own member for an entry) as called by the copied EnumEntryScope.
package app.descriptors.deserialized

import app.descriptors.DeserializedMember

object EnumEntries {
    class Member(val owner: ClassData, val isEntry: Boolean) : DeserializedMember

    fun create(owner: ClassData, isEntry: Boolean): DeserializedMember = Member(owner, isEntry)
}
