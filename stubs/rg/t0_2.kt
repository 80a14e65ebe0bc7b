// Stand-in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name (the copied jvm/typeattrs code only
// passes it around).
package rg

interface t0_2
