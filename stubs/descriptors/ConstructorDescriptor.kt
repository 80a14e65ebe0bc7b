// Stand-in for kotlin-reflect's ConstructorDescriptor as used by the copied app/resolve code (no members are called).
package descriptors

interface ConstructorDescriptor : MemberDescriptor
