/*
 * Contract for contributing members to a class's scope. The add methods append matching functions,
 * properties or constructors to a caller-owned collection, and the name queries list the names on
 * offer.
 */
package app.resolve

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.MemberDescriptor
import names.Name

interface ScopeContributor {

    fun addFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<MemberDescriptor>)

    fun addConstructors(thisDescriptor: ClassDescriptor, result: MutableList<ConstructorDescriptor>)

    fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name>

    fun addProperties(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<MemberDescriptor>)

    fun getPropertyNames(thisDescriptor: ClassDescriptor): List<Name>

    companion object {
        // One shared CompositeScope, created with the companion object.
        val DEFAULT = CompositeScope()
    }
}
