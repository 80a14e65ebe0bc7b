// Stand-in for a kotlin-reflect deserialized member descriptor as used by the copied EnumEntryScope (no members called).
package app.descriptors

interface DeserializedMember
