package descriptors

/**
 * Adds no members, so any value is accepted wherever a MemberDescriptor is.
 */
interface MemberCollection : MemberDescriptor
