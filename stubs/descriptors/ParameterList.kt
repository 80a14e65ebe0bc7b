// Stand-in for a marker type of the copied kotlin-reflect type-system code (descriptors/*, not served under this name):
// a list of parameters. The code only passes it around, so it has no members.
package descriptors

interface ParameterList
