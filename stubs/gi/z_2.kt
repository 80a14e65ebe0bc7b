// Stand-in for kotlin-reflect's KotlinType under its obfuscated name (the copied jvm/typeattrs code only passes it on).
package gi

interface z_2
