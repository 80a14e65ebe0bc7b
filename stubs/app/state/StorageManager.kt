// Stand-in for kotlin-reflect's StorageManager as passed around by the copied EnumEntryScope (no members called).
package app.state

interface StorageManager
