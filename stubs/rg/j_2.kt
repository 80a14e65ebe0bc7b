// Stand-in for a kotlin-reflect descriptor type under its obfuscated name (rg.*), which library/version/MultiTypeHolder
// only stores; it has no members the code calls.
package rg

interface j_2
