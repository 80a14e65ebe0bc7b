package descriptors

/**
 * Adds no members to MemberDescriptor; createTypeRef takes it and getCompanionObject returns it.
 */
interface MemberSet : MemberDescriptor
