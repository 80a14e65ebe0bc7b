/*
 * Declares queries and factories over descriptor types and inherits the two-argument isCompatible
 * check. By signature, the members fall into Boolean predicates on MemberDescriptor, TypeRef,
 * TypeHolder, ClassifierRef or TypeSetView, Int-returning index and count lookups, and conversions
 * from one descriptor kind to another. Because MemberSet and MemberCollection extend
 * MemberDescriptor, the values passed to createTypeRef and renderConstantValue can also be handed
 * to the MemberDescriptor predicates. Because TypeSetView extends TypeHolder, a scope from
 * createScope can go to any method taking a TypeHolder.
 */
package descriptors

interface DescriptorRegistry : TypeCompatibility {
  fun attachMember(value1: TypeHolder, value2: MemberDescriptor)

  fun isDeprecated(value1: MemberDescriptor): Boolean

  fun hasDefaultValue(value1: TypeRef): Boolean

  fun createTypeRef(value1: MemberSet): ClassifierRef

  fun isOverridable(value1: MemberDescriptor): Boolean

  fun isPublicMember(value1: TypeHolder): Boolean

  fun resolveTypeArgument(value1: TypeRef): TypeArgumentInfo

  fun isNullable(value1: ClassifierRef): Boolean

  fun isInlineClass(value1: TypeRef): Boolean

  fun getVisibility(value1: TypeRef): MemberDescriptor

  fun getValueParameter(value1: MemberDescriptor, value2: Int): ConstantRef

  fun createTypeAlias(value1: TypeSetView): TypeRef

  fun isLocal(value1: TypeRef): Boolean

  fun indexOfDescriptor(value1: ClassifierRef): Int

  fun indexOfParameterList(value1: ParameterList): Int

  fun getOriginalType(value1: ClassifierRef): TypeRef

  fun isSealed(value1: TypeSetView): Boolean

  fun substituteType(value1: TypeRef): TypeRef

  fun isAbstract(value1: MemberDescriptor): Boolean

  fun getContainingDeclaration(value1: TypeRef): ClassifierRef

  /**
   * The interface defines no result for an empty list.
   */
  fun buildIntersectionType(value1: List<TypeRef>): TypeRef

  fun isSameKind(value1: ConstantRef, value2: MemberDescriptor): Boolean

  fun getMemberType(value1: TypeHolder): MemberDescriptor

  fun isStatic(value1: TypeHolder): Boolean

  fun indexOfValue(value1: ConstantRef): Int

  fun createScope(value1: TypeHolder): TypeSetView

  fun isInterface(value1: TypeRef): Boolean

  fun extractName(value1: TypeArgumentInfo): TypeHolder

  fun getSupertypes(value1: MemberDescriptor): Collection<TypeRef>

  /**
   * The Boolean chooses the nullability of the returned holder.
   */
  fun withNullability(value1: TypeHolder, value2: Boolean): TypeHolder

  fun isExpectDeclaration(value1: TypeSetView): Boolean

  fun resolveFqName(value1: TypeArgumentInfo): TypeHolder

  fun isDataClass(value1: MemberDescriptor): Boolean

  fun getTypeName(value1: TypeRef): TypeHolder

  fun countTypeArguments(value1: TypeRef): Int

  fun getTypeArgument(value1: TypeHolder, value2: Int): ClassifierRef

  /**
   * FilteredTypeList is one ParameterList shape: an ArrayList of ClassifierRef, which
   * getClassifierAt can index into.
   */
  fun getMemberScope(value1: TypeHolder): ParameterList

  fun resolveParameterType(value1: TypeAliasRef): TypeHolder

  fun renderConstantValue(value1: MemberCollection): ConstantRef

  fun isValueClass(value1: TypeHolder): Boolean

  fun getPossibleTypes(value1: TypeHolder): Collection<TypeRef>

  /**
   * The Int is a position within the given ParameterList.
   */
  fun getClassifierAt(value1: ParameterList, value2: Int): ClassifierRef

  fun isEnumEntry(value1: MemberDescriptor): Boolean

  fun refineType(value1: TypeHolder): TypeHolder

  fun isInner(value1: MemberDescriptor): Boolean

  fun simplifyType(value1: TypeRef): TypeRef

  fun isComputed(value1: TypeHolder): Boolean

  fun getClassDescriptor(value1: TypeRef): TypeHolder

  fun countValueParameters(value1: MemberDescriptor): Int

  fun isFunctionType(value1: TypeRef): Boolean

  fun getPropertyGetter(value1: TypeSetView): PropertyAccessor

  fun areEqualMembers(value1: MemberDescriptor, value2: MemberDescriptor): Boolean

  fun getNthTypeArgument(value1: TypeRef, value2: Int): ClassifierRef

  fun isTypeParameter(value1: TypeRef): Boolean

  fun isNothing(value1: TypeRef): Boolean

  fun getCompanionObject(value1: TypeSetView): MemberSet

  fun isVararg(value1: MemberDescriptor): Boolean

  fun getTypeAliasOf(value1: TypeHolder): TypeAliasRef

  fun getLowerBound(value1: TypeRef): TypeHolder

  fun isAnnotation(value1: TypeHolder): Boolean

  fun getDelegateInfo(value1: TypeArgumentInfo): DelegateInfo
}
